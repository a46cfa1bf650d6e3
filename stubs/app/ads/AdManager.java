// Stand-in for the Google Mobile Ads SDK (not served by any registry): initialisation completes, no ad is ever loaded.
// The SDK's settings manager, under the field names the app's initialisation code uses:
// a guards the listener list b_2, c = initialising, d = initialised; lock guards initialize.
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.e80;
import com.google.android.gms.internal.ads.em;

import java.util.ArrayList;
import java.util.List;

public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public final Object a = new Object();
    public final Object lock = new Object();
    public boolean c;
    public boolean d;
    public final ArrayList<OnInitializationCompleteListener> b_2 = new ArrayList<>();
    public final Remote f = new Remote();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** Status of a finished initialisation. */
    public InitializationStatus d() {
        return new InitializationStatus();
    }

    /** Prepares the (local) ad service. */
    public void c(Context context) {
        f.context = context.getApplicationContext();
    }

    /** Runs the initialisation: the registered listener then tells everyone waiting. */
    public void initialize(Context context) {
        e80 listener = f.initListener;
        if (listener != null) listener.onInitialized();
    }

    /** The ad service the settings manager talks to. */
    public static final class Remote {
        Context context;
        e80 initListener;
        em adapterCreator;

        public void h1(e80 listener) {
            initListener = listener;
        }

        public void q0(em creator) {
            adapterCreator = creator;
        }
    }
}
