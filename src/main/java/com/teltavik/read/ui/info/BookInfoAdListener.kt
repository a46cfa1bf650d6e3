package com.teltavik.read.ui.info

import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/** The details banner: a failed load only leaves the container empty. */
class BookInfoAdListener : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        // There is no retry; the error is only logged at debug level.
        Log.d("BookInfoAd", "no ad: " + error.message)
    }
}
