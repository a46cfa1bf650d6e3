// Stand-in for the Google Mobile Ads SDK (not served by any registry): a plain holder with the constructor and fields the parcel creators use.
package com.google.android.gms.ads.internal;

import android.os.Parcelable;
import parcelable.creators.MultiParcelCreator;

public final class zzl extends holders.ReadOnlyParcelable {
    public static final Parcelable.Creator<zzl> CREATOR = new MultiParcelCreator(14);
    public final boolean c;
    public final boolean g;
    public final String h;
    public final boolean i;
    public final float j;
    public final int k;
    public final boolean l;
    public final boolean m;
    public final boolean n;

    public zzl(boolean c, boolean g, String h, boolean i, float j, int k, boolean l, boolean m, boolean n) {
        this.c = c;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
    }
}
