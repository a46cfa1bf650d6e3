// Stand-in for the Google Mobile Ads SDK (not served by any registry): initialisation completes, no ad is ever loaded.
// A generated signal.
package com.google.android.gms.ads.nonagon.signalgeneration;

public final class v_2 {
}
