// Stand-in for the Google Mobile Ads SDK (not served by any registry): initialisation completes, no ad is ever loaded.
// An error a future is failed with: its message and code.
package com.google.android.gms.internal.ads;

public final class nw0 extends Exception {
    public final int code;

    public nw0(String message, int code) {
        super(message);
        this.code = code;
    }
}
