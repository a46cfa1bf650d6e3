// Stand-in for a Google Play services location class (play-services-location is not in the build): a plain holder with the constructor and fields the parcel creators use.
package com.google.android.gms.location;

import com.google.android.gms.internal.location.zze;

public final class LastLocationRequest {
    public final long c;
    public final int g;
    public final boolean h;
    public final zze i;

    public LastLocationRequest(long c, int g, boolean h, zze i) {
        this.c = c;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
