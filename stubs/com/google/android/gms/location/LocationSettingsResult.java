// Stand-in for a Google Play services location class (play-services-location is not in the build): a plain holder with the constructor and fields the parcel creators use.
package com.google.android.gms.location;

import com.google.android.gms.common.api.Status;

public final class LocationSettingsResult {
    public final Status c;
    public final LocationSettingsStates g;

    public LocationSettingsResult(Status c, LocationSettingsStates g) {
        this.c = c;
        this.g = g;
    }
}
