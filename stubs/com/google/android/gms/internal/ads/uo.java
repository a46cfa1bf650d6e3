// Stand-in for the Google Mobile Ads SDK (not served by any registry): initialisation completes, no ad is ever loaded.
// A signal query for one ad format; it finds no fill.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public final class uo {
    public uo(Context context, AdFormat format, int kind, Object request) {
    }

    public void l(QueryInfoGenerationCallback callback) {
        callback.onFailure("no fill");
    }
}
