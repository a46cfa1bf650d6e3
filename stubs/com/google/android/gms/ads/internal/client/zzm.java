// Stand-in for the Google Mobile Ads SDK (not served by any registry): a request/error parcel under its obfuscated name, holding nothing.
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

public class zzm implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
