/*
 * Holds one NativeAdView in a final field set once at construction.
 */
package app.ad;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdViewHolder {

    public final NativeAdView adView;

    public AdViewHolder(NativeAdView adView) {
        this.adView = adView;
    }

}
