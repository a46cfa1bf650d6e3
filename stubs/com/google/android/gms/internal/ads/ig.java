// Stand-in for the Google Mobile Ads SDK (not served by any registry): initialisation completes, no ad is ever loaded.
// Named flags read through ads.AdsRuntime; every flag is off.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ig {
    public static final ig Ka = new ig();
    public static final ig La = new ig();
    public static final ig Fc = new ig();

    /** Loads the flag values: there are none to load. */
    public static void a(Context context) {
    }
}
