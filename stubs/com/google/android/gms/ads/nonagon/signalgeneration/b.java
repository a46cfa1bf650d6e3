// Stand-in for the Google Mobile Ads SDK (not served by any registry): initialisation completes, no ad is ever loaded.
// The signal query run on the background executor; it finds no fill.
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public final class b implements Runnable {
    private final QueryInfoGenerationCallback callback;

    public b(Context context, AdFormat format, AdRequest request, QueryInfoGenerationCallback callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onFailure("no fill");
    }
}
