// Stand-in for the Google Mobile Ads SDK (not served by any registry): initialisation completes, no ad is ever loaded.
// Feature switches; every switch is off.
package com.google.android.gms.internal.ads;

public final class gh {
    public static final gh a = new gh();
    public static final gh b = new gh();
    public static final gh j = new gh();

    public Object p() {
        return Boolean.FALSE;
    }
}
