// Stand-in for a Google Play services location class (play-services-location is not in the build): a plain holder with the constructor and fields the parcel creators use.
package com.google.android.gms.location;

import java.util.List;

public final class ActivityTransitionRequest {
    public final List c;
    public final String g;
    public final List h;
    public final String i;

    public ActivityTransitionRequest(List c, String g, List h, String i) {
        this.c = c;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
