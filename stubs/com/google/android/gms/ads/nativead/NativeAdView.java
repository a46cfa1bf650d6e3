// Stand-in for the Google Mobile Ads SDK (not served by any registry): a native ad's view, which never holds an ad and shows nothing.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }
}
