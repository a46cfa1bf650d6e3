// Stand-in for the Google Mobile Ads SDK (not served by any registry): initialisation completes, no ad is ever loaded.
// The kinds of ad a query can be made for.
package com.google.android.gms.ads;

public enum AdFormat {
    BANNER, INTERSTITIAL, REWARDED, NATIVE, APP_OPEN_AD
}
