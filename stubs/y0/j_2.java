// Stand-in for the Google Mobile Ads SDK (not served by any registry): initialisation completes, no ad is ever loaded.
// The SDK's logger.
package y0;

import android.util.Log;

public final class j_2 {
    public static void d(String msg) {
        Log.d("Ads", msg);
    }

    public static void j(String msg, Throwable e) {
        Log.e("Ads", msg, e);
    }
}
