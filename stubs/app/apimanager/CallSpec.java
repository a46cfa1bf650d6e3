// Stand-in for Google Play services' API plumbing (the Play services app is not on this machine): a plain holder with the members the code names.
package app.apimanager;

import com.google.android.gms.common.Feature;

/** One API call (features, action, method key), also a bottom sheet's settling step: dispatch marks it active for a state. */
public final class CallSpec {
    public Object payload;
    public Object action;
    public boolean active;
    public int code;

    public CallSpec() {
    }

    public CallSpec(CallSpec builder, Feature[] features, boolean active, int code) {
        this.action = builder.action;
        this.payload = features;
        this.active = active;
        this.code = code;
    }

    public void dispatch(int code) {
        this.code = code;
        this.active = true;
    }
}
