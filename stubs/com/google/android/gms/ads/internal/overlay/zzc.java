// Stand-in for the Google Mobile Ads SDK (not served by any registry): a plain holder with the constructor and fields the parcel creators use.
package com.google.android.gms.ads.internal.overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcelable;
import parcelable.creators.MultiParcelCreator;

public final class zzc extends holders.ReadOnlyParcelable {
    public static final Parcelable.Creator<zzc> CREATOR = new MultiParcelCreator(23);
    public final String c;
    public final String g;
    public final String h;
    public final String i;
    public final String j;
    public final String k;
    public final String l;
    public final Intent m;
    public final IBinder n;
    public final boolean o;

    public zzc(String c, String g, String h, String i, String j, String k, String l, Intent m, IBinder n, boolean o) {
        this.c = c;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
    }
}
