// Stand-in for a Google Play services location class (play-services-location is not in the build): a plain holder with the constructor and fields the parcel creators use.
package com.google.android.gms.internal.location;

import android.app.PendingIntent;
import java.util.List;

public final class zzem {
    public final List c;
    public final PendingIntent g;
    public final String h;

    public zzem(List c, PendingIntent g, String h) {
        this.c = c;
        this.g = g;
        this.h = h;
    }
}
