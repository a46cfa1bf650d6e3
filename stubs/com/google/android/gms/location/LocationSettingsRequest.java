// Stand-in for a Google Play services location class (play-services-location is not in the build): a plain holder with the constructor and fields the parcel creators use.
package com.google.android.gms.location;

import java.util.List;

public final class LocationSettingsRequest {
    public final List c;
    public final boolean g;
    public final boolean h;

    public LocationSettingsRequest(List c, boolean g, boolean h) {
        this.c = c;
        this.g = g;
        this.h = h;
    }
}
