// Stand-in for the Google Mobile Ads SDK (not served by any registry): initialisation completes, no ad is ever loaded.
// Hears the outcome of a signal query.
package com.google.android.gms.ads.query;

public abstract class QueryInfoGenerationCallback {
    public void onSuccess(Object queryInfo) {
    }

    public void onFailure(String error) {
    }
}
