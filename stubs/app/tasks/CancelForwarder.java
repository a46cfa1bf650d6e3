// Stand-in for a Google Play services tasks internal that the served jar keeps package-private: a plain holder with the members the code names.
package app.tasks;

/** Forwards a cancel to the token source it holds. */
public final class CancelForwarder {
    public Object target;
}
