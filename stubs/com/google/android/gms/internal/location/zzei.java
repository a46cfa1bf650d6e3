// Stand-in for a Google Play services location class (play-services-location is not in the build): a plain holder with the constructor and fields the parcel creators use.
package com.google.android.gms.internal.location;

import android.app.PendingIntent;
import android.os.IBinder;

public final class zzei {
    public final int c;
    public final zzeg g;
    public final IBinder h;
    public final IBinder i;
    public final PendingIntent j;
    public final IBinder k;
    public final String l;

    public zzei(int c, zzeg g, IBinder h, IBinder i, PendingIntent j, IBinder k, String l) {
        this.c = c;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
    }
}
