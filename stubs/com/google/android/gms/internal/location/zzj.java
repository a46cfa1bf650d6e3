// Stand-in for a Google Play services location class (play-services-location is not in the build): a plain holder with the constructor and fields the parcel creators use.
package com.google.android.gms.internal.location;

import android.os.IBinder;

public final class zzj {
    public final int c;
    public final zzh g;
    public final IBinder h;
    public final IBinder i;

    public zzj(int c, zzh g, IBinder h, IBinder i) {
        this.c = c;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
