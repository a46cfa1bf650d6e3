// Stand-in for a Google Play services tasks internal that the served jar keeps package-private: a plain holder with the members the code names.
package app.tasks;

/** A registered cancel listener, read under its lock. */
public final class CancelListenerEntry {
    public final Object lock = new Object();
    public CancelForwarder listener;
}
