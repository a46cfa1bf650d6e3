// Stand-in for a Google Play services location class (play-services-location is not in the build): a plain holder with the constructor and fields the parcel creators use.
package com.google.android.gms.location;

public final class DeviceOrientation {
    public final float[] c;
    public final float g;
    public final float h;
    public final long i;
    public final byte j;
    public final float k;
    public final float l;

    public DeviceOrientation(float[] c, float g, float h, long i, byte j, float k, float l) {
        this.c = c;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
    }
}
