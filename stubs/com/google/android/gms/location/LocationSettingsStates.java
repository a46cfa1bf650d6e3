// Stand-in for a Google Play services location class (play-services-location is not in the build): a plain holder with the constructor and fields the parcel creators use.
package com.google.android.gms.location;

import android.os.Parcelable;
import com.google.android.gms.common.api.ParcelableDispatchCreator;

public final class LocationSettingsStates extends holders.ReadOnlyParcelable {
    public static final Parcelable.Creator<LocationSettingsStates> CREATOR = new ParcelableDispatchCreator(22);
    public final boolean c;
    public final boolean g;
    public final boolean h;
    public final boolean i;
    public final boolean j;
    public final boolean k;

    public LocationSettingsStates(boolean c, boolean g, boolean h, boolean i, boolean j, boolean k) {
        this.c = c;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }
}
