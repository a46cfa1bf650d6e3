// Stand-in for the Google Mobile Ads SDK (not served by any registry): initialisation completes, no ad is ever loaded.
// The AdMob mediation adapter; its class name keys the extras bundle of an ad request.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
