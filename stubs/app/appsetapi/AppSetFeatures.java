// Stand-in for Google Play services' API plumbing (the Play services app is not on this machine): a plain holder with the members the code names.
package app.appsetapi;

import com.google.android.gms.common.Feature;

/** The Play services features the app set ID client asks for. */
public final class AppSetFeatures {
    public static final Feature appSetIdFeature = new Feature("app_set_id", 1L);
    public static final Feature[] allFeatures = {appSetIdFeature};
}
