// Stand-in for a Google Play services location class (play-services-location is not in the build): a plain holder with the constructor and fields the parcel creators use.
package com.google.android.gms.location;

import android.os.Parcelable;
import android.os.WorkSource;
import com.google.android.gms.common.api.ParcelableDispatchCreator;
import com.google.android.gms.internal.location.zze;

public final class LocationRequest extends holders.ReadOnlyParcelable {
    public static final Parcelable.Creator<LocationRequest> CREATOR = new ParcelableDispatchCreator(18);
    public final int c;
    public final long g;
    public final long h;
    public final long i;
    public final long expirationTime;
    public final long j;
    public final int k;
    public final float l;
    public final boolean m;
    public final long n;
    public final int o;
    public final int p;
    public final boolean q;
    public final WorkSource r;
    public final zze s;

    /**
     * This stub stores every argument as given, with no checks. The library's
     * LocationRequest.Builder rejects invalid values, such as a negative interval.
     */
    public LocationRequest(int c, long g, long h, long i, long expirationTime, long j, int k, float l, boolean m, long n, int o, int p, boolean q, WorkSource r, zze s) {
        this.c = c;
        this.g = g;
        this.h = h;
        this.i = i;
        this.expirationTime = expirationTime;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
    }
}
