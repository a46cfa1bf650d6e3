// Stand-in for a Google Play services location class (play-services-location is not in the build): a plain holder with the constructor and fields the parcel creators use.
package com.google.android.gms.location;

import com.google.android.gms.internal.location.zze;

public final class zzad {
    public final boolean c;
    public final zze g;

    public zzad(boolean c, zze g) {
        this.c = c;
        this.g = g;
    }
}
