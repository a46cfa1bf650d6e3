// Stand-in for the Google Mobile Ads SDK (not served by any registry): a plain holder with the constructor and fields the parcel creators use.
package com.google.android.gms.ads.internal.offline.buffering;

public final class zza {
    public final String c;
    public final String g;
    public final String h;

    public zza(String c, String g, String h) {
        this.c = c;
        this.g = g;
        this.h = h;
    }
}
