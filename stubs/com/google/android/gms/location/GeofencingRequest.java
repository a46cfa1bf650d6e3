// Stand-in for a Google Play services location class (play-services-location is not in the build): a plain holder with the constructor and fields the parcel creators use.
package com.google.android.gms.location;

import java.util.List;

public final class GeofencingRequest {
    public final int c;
    public final String g;
    public final List h;

    public GeofencingRequest(int c, String g, List h) {
        this.c = c;
        this.g = g;
        this.h = h;
    }
}
