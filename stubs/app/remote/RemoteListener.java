// Stand-in for an ads SDK listener interface that AdSettings names and that could not be identified: a plain holder.
package app.remote;

public interface RemoteListener {
}
