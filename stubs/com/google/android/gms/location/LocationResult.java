// Stand-in for a Google Play services location class (play-services-location is not in the build): a plain holder with the constructor and fields the parcel creators use.
package com.google.android.gms.location;

import java.util.List;

public final class LocationResult {
    /** The empty location list a result starts from. */
    public static final List g = java.util.Collections.emptyList();
    public final List c;

    public LocationResult(List c) {
        this.c = c;
    }
}
