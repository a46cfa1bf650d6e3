// Stand-in for Google Play services' API plumbing (the Play services app is not on this machine): a plain holder with the members the code names.
package app.apimanager;

import com.google.android.gms.common.ConnectionResult;

/** Hears that a sign-in failed. */
public interface ApiCallback {
    void onSignInFailed(ConnectionResult result);
}
