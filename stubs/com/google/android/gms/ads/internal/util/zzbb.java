// Stand-in for the Google Mobile Ads SDK (not served by any registry): a plain holder with the constructor and fields the parcel creators use.
package com.google.android.gms.ads.internal.util;

public final class zzbb {
    public final String c;
    public final int g;

    public zzbb(String c, int g) {
        this.c = c;
        this.g = g;
    }
}
