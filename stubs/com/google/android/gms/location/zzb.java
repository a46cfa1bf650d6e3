// Stand-in for a Google Play services location class (play-services-location is not in the build): a plain holder with the constructor and fields the parcel creators use.
package com.google.android.gms.location;

import android.os.WorkSource;

public final class zzb {
    public final long c;
    public final boolean g;
    public final WorkSource h;
    public final String i;
    public final int[] j;
    public final boolean k;
    public final String l;
    public final long m;
    public final String n;

    public zzb(long c, boolean g, WorkSource h, String i, int[] j, boolean k, String l, long m, String n) {
        this.c = c;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
    }
}
