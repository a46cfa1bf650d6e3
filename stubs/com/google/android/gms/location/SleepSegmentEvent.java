// Stand-in for a Google Play services location class (play-services-location is not in the build): a plain holder with the constructor and fields the parcel creators use.
package com.google.android.gms.location;

public final class SleepSegmentEvent {
    public final long c;
    public final long g;
    public final int h;
    public final int i;
    public final int j;

    public SleepSegmentEvent(long c, long g, int h, int i, int j) {
        this.c = c;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
