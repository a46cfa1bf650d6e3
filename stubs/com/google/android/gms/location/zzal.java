// Stand-in for a Google Play services location class (play-services-location is not in the build): a plain holder with the constructor and fields the parcel creators use.
package com.google.android.gms.location;

import android.os.Parcelable;
import com.google.android.gms.common.api.ParcelableDispatchCreator;

public final class zzal extends holders.ReadOnlyParcelable {
    public static final Parcelable.Creator<zzal> CREATOR = new ParcelableDispatchCreator(23);
    public final int c;
    public final int g;
    public final long h;
    public final long i;

    public zzal(int c, int g, long h, long i) {
        this.c = c;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
