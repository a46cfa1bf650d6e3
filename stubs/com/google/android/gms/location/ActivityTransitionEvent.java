// Stand-in for a Google Play services location class (play-services-location is not in the build): a plain holder with the constructor and fields the parcel creators use.
package com.google.android.gms.location;

import android.os.Parcelable;
import app.parcel.ParcelableCreator;

public final class ActivityTransitionEvent extends holders.ReadOnlyParcelable {
    public static final Parcelable.Creator<ActivityTransitionEvent> CREATOR = new ParcelableCreator(1);
    public final long c;
    public final int g;
    public final int h;

    public ActivityTransitionEvent(long c, int g, int h) {
        this.c = c;
        this.g = g;
        this.h = h;
    }
}
