// Stand-in for Google Play services' API plumbing (the Play services app is not on this machine): a plain holder with the members the code names.
package app.apimanager;

/** A sign-in step and the callback that hears its end. */
public final class SignInHandler {
    public ApiCallback callback;
}
