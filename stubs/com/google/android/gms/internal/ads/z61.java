// Stand-in for the Google Mobile Ads SDK (not served by any registry): initialisation completes, no ad is ever loaded.
// A future the SDK completes; o1 fails it.
package com.google.android.gms.internal.ads;

public interface z61 {
    void o1(Throwable error);
}
