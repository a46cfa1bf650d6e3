// Stand-in for a Google Play services location class (play-services-location is not in the build): a plain holder with the constructor and fields the parcel creators use.
package com.google.android.gms.location;

public final class LocationAvailability {
    public final int c;
    public final int g;
    public final int h;
    public final long i;
    public final zzal[] j;

    public LocationAvailability(int c, int g, int h, long i, zzal[] j) {
        this.c = c;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
