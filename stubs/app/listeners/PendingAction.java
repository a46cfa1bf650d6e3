// Stand-in for a library internal the code names that could not be identified: a plain holder.
package app.listeners;

public interface PendingAction {
    void perform();
}
