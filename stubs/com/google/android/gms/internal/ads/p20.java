// Stand-in for the Google Mobile Ads SDK (not served by any registry): initialisation completes, no ad is ever loaded.
// A settable future of a generated signal.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nonagon.signalgeneration.v_2;

public final class p20 implements z61 {
    public Object value;
    public Throwable error;

    /** Completes with the signal. */
    public void q1(v_2 signal) {
        value = signal;
    }

    /** Fails with the error. */
    @Override
    public void o1(Throwable error) {
        this.error = error;
    }
}
