// Stand-in for Google Play services' API plumbing (the Play services app is not on this machine): a plain holder with the members the code names.
package app.apimanager;

import com.google.android.gms.common.api.Api;

/** The connection of one API client. */
public abstract class ApiConnection {
    public Api.Client client;

    public abstract void process();
}
