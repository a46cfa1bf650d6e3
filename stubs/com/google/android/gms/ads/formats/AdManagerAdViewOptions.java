// Stand-in for the Google Mobile Ads SDK (not served by any registry): a plain holder with the constructor and fields the parcel creators use.
package com.google.android.gms.ads.formats;

import android.os.IBinder;

public final class AdManagerAdViewOptions {
    public final boolean c;
    public final IBinder g;

    public AdManagerAdViewOptions(boolean c, IBinder g) {
        this.c = c;
        this.g = g;
    }
}
