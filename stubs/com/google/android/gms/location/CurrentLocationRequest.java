// Stand-in for a Google Play services location class (play-services-location is not in the build): a plain holder with the constructor and fields the parcel creators use.
package com.google.android.gms.location;

import android.os.WorkSource;
import com.google.android.gms.internal.location.zze;

public final class CurrentLocationRequest {
    public final long c;
    public final int g;
    public final int h;
    public final long i;
    public final boolean j;
    public final int k;
    public final WorkSource l;
    public final zze m;

    public CurrentLocationRequest(long c, int g, int h, long i, boolean j, int k, WorkSource l, zze m) {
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
