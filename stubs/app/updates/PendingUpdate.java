// Stand-in for a library internal the code names that could not be identified: a plain holder.
package app.updates;

public interface PendingUpdate {
    void apply();
}
