// Stand-in for a Google Play services location class (play-services-location is not in the build): a plain holder with the constructor and fields the parcel creators use.
package com.google.android.gms.location;

import java.util.List;

public final class SleepSegmentRequest {
    public final List c;
    public final int g;

    public SleepSegmentRequest(List c, int g) {
        this.c = c;
        this.g = g;
    }
}
