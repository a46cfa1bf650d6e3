// Stand-in for a Google Play services location class (play-services-location is not in the build): a plain holder with the constructor and fields the parcel creators use.
package com.google.android.gms.internal.location;

import android.os.Parcelable;
import com.google.android.gms.common.api.ParcelableDispatchCreator;
import com.google.android.gms.location.DeviceOrientationRequest;
import java.util.List;

public final class zzh extends holders.ReadOnlyParcelable {
    public static final Parcelable.Creator<zzh> CREATOR = new ParcelableDispatchCreator(9);
    /** The defaults a parcel starts from: no request (the holder knows no default one) and no clients. */
    public static final DeviceOrientationRequest j = null;
    public static final List i = java.util.Collections.emptyList();
    public final DeviceOrientationRequest request;
    public final List clients;
    public final String tag;

    public zzh(DeviceOrientationRequest request, List clients, String tag) {
        this.request = request;
        this.clients = clients;
        this.tag = tag;
    }
}
