// Stand-in for a Google Play services location class (play-services-location is not in the build): a plain holder with the constructor and fields the parcel creators use.
package com.google.android.gms.internal.location;

import android.os.Parcelable;
import com.google.android.gms.common.api.ParcelableDispatchCreator;
import java.util.List;

public final class zze extends holders.ReadOnlyParcelable {
    public static final Parcelable.Creator<zze> CREATOR = new ParcelableDispatchCreator(8);
    public final int c;
    public final String g;
    public final String h;
    public final String i;
    public final List j;
    public final zze k;

    public zze(int c, String g, String h, String i, List j, zze k) {
        this.c = c;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }
}
