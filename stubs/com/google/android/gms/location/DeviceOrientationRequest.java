// Stand-in for a Google Play services location class (play-services-location is not in the build): a plain holder with the constructor and fields the parcel creators use.
package com.google.android.gms.location;

import android.os.Parcelable;
import app.parcel.ParcelableCreator;

public final class DeviceOrientationRequest extends holders.ReadOnlyParcelable {
    public static final Parcelable.Creator<DeviceOrientationRequest> CREATOR = new ParcelableCreator(7);
    public final long c;
    public final boolean g;

    public DeviceOrientationRequest(long c, boolean g) {
        this.c = c;
        this.g = g;
    }
}
