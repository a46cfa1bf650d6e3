// Stand-in for a Google Play services location class (play-services-location is not in the build): a plain holder with the constructor and fields the parcel creators use.
package com.google.android.gms.internal.location;

import android.app.PendingIntent;
import android.os.IBinder;

public final class zzee {
    public final int c;
    public final IBinder g;
    public final IBinder h;
    public final PendingIntent i;
    public final String j;

    public zzee(int c, IBinder g, IBinder h, PendingIntent i, String j) {
        this.c = c;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
