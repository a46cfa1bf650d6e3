// Stand-in for Google Play services' API plumbing (the Play services app is not on this machine): a plain holder with the members the code names.
package app.appset;

/** The key that tells one API's client apart from another's. */
public final class ApiKey {
    public final int id;

    public ApiKey(int id) {
        this.id = id;
    }
}
