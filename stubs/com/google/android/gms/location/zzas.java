// Stand-in for a Google Play services location class (play-services-location is not in the build): a plain holder with the constructor and fields the parcel creators use.
package com.google.android.gms.location;

import android.os.Parcelable;
import com.google.android.gms.common.api.ParcelableDispatchCreator;

public final class zzas extends holders.ReadOnlyParcelable {
    public static final Parcelable.Creator<zzas> CREATOR = new ParcelableDispatchCreator(27);
    public final int c;
    public final int g;
    public final int h;
    public final int i;

    public zzas(int c, int g, int h, int i) {
        this.c = c;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
