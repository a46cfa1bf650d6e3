// Stand-in for a Google Play services location class (play-services-location is not in the build): a plain holder with the constructor and fields the parcel creators use.
package com.google.android.gms.internal.location;

import android.os.Parcelable;
import com.google.android.gms.common.api.ParcelableDispatchCreator;

public final class zzek extends holders.ReadOnlyParcelable {
    public static final Parcelable.Creator<zzek> CREATOR = new ParcelableDispatchCreator(6);
    public final String c;
    public final int g;
    public final short h;
    public final double i;
    public final double j;
    public final float k;
    public final long l;
    public final int m;
    public final int n;

    public zzek(String c, int g, short h, double i, double j, float k, long l, int m, int n) {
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
