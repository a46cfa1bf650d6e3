// Stand-in for the Google Mobile Ads SDK (not served by any registry): initialisation completes, no ad is ever loaded.
// A future's callback: j on success, o on failure.
package com.google.android.gms.internal.ads;

public interface qu0 {
    void j(Object value);

    void o(Throwable error);
}
