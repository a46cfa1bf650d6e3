// Stand-in for Google Play services' API plumbing (the Play services app is not on this machine): a plain holder with the members the code names.
package app.api;

import app.appset.ApiKey;
import app.dispatch.Dispatcher;

/** One Play services API: its name, client key and client builder. */
public final class ApiHandle {
    public final String name;
    public final ApiKey key;
    public final Dispatcher builder;

    public ApiHandle(String name, ApiKey key, Dispatcher builder) {
        this.name = name;
        this.key = key;
        this.builder = builder;
    }
}
