// Stand-in for the Google Mobile Ads SDK (not served by any registry): a plain holder with the constructor and fields the parcel creators use.
package com.google.android.gms.ads.formats;

import android.os.IBinder;

public final class PublisherAdViewOptions {
    public final boolean c;
    public final IBinder g;
    public final IBinder h;

    public PublisherAdViewOptions(boolean c, IBinder g, IBinder h) {
        this.c = c;
        this.g = g;
        this.h = h;
    }
}
