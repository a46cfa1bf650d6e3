// Stand-in for the Google Mobile Ads SDK (not served by any registry): a plain holder with the members the code names.
package com.google.android.gms.internal.ads;

/** A remote ads flag; every flag is off. */
public final class bh {
    public static final bh b = new bh();

    public Object p() {
        return Boolean.FALSE;
    }
}
