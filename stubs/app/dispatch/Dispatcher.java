// Stand-in for Google Play services' API plumbing (the Play services app is not on this machine): a plain holder with the members the code names.
package app.dispatch;

/** A Play services client builder (by kind) or the remote call of one client. */
public final class Dispatcher {
    public final int kind;
    public final Object client;

    public Dispatcher(int kind) {
        this.kind = kind;
        this.client = null;
    }

    public Dispatcher(Object client) {
        this.kind = 0;
        this.client = client;
    }
}
