// Stand-in for a Google Play services location class (play-services-location is not in the build): a plain holder with the constructor and fields the parcel creators use.
package com.google.android.gms.location;

import android.os.Parcelable;
import app.parcel.ParcelableCreator;

public final class DetectedActivity extends holders.ReadOnlyParcelable {
    public static final Parcelable.Creator<DetectedActivity> CREATOR = new ParcelableCreator(5);
    public final int c;
    public final int g;

    public DetectedActivity(int c, int g) {
        this.c = c;
        this.g = g;
    }
}
