// Stand-in for the Google Mobile Ads SDK (not served by any registry): a plain holder with the members the code names.
package com.google.android.gms.ads.internal.util.client;

import android.os.Parcelable;

import parcelable.creators.MultiParcelCreator;

/** The ads SDK's version: its name, numbers and flags. */
public final class VersionInfoParcel extends holders.ReadOnlyParcelable {
    public static final Parcelable.Creator<VersionInfoParcel> CREATOR = new MultiParcelCreator(27);
    public final String c;
    public final int g;
    public final int h;
    public final boolean i;
    public final boolean j;

    public VersionInfoParcel(String c, int g, int h, boolean i, boolean j) {
        this.c = c;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
