// Stand-in for a Google Play services measurement class (not served): a plain holder with the constructor and fields the parcel creators use.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class zzcl {
    public final long c;
    public final long g;
    public final boolean h;
    public final String i;
    public final String j;
    public final String k;
    public final Bundle l;
    public final String m;

    public zzcl(long c, long g, boolean h, String i, String j, String k, Bundle l, String m) {
        this.c = c;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
    }
}
