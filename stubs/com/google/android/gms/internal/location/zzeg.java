// Stand-in for a Google Play services location class (play-services-location is not in the build): a plain holder with the constructor and fields the parcel creators use.
package com.google.android.gms.internal.location;

import android.os.Parcelable;
import com.google.android.gms.common.api.ParcelableDispatchCreator;
import com.google.android.gms.location.LocationRequest;

public final class zzeg extends holders.ReadOnlyParcelable {
    public static final Parcelable.Creator<zzeg> CREATOR = new ParcelableDispatchCreator(4);
    public LocationRequest c;

    public zzeg() {
    }
}
