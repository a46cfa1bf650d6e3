// Stand-in for the Google Mobile Ads SDK's parcel codecs (not served) under their obfuscated name.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class dc {
    /** Writes a presence flag, then the parcelable when there is one. */
    public static void c(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
