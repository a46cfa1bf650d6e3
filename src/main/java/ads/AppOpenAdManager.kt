/*
 * Requests one app-open ad at a time and keeps it in appOpenAd, with the time it arrived in
 * loadTime. The loading and showing flags are public state: OpenAdCallback clears the ad and
 * isShowingAd after a showing and then calls loadAd again.
 */
package ads

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

/** Loads the app-open ad and keeps it until it is shown. */
class AppOpenAdManager {
    var appOpenAd: AppOpenAd? = null
    var isLoadingAd = false
    var isShowingAd = false
    var loadTime: Long = 0

    fun loadAd(context: Context) {
        // One request at a time, and no new request while an ad is held. Until the held ad is
        // cleared, loadAd does nothing.
        if (isLoadingAd || appOpenAd != null) return
        isLoadingAd = true
        AppOpenAd.load(
            context,
            AD_UNIT_ID,
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isLoadingAd = false
                    // Milliseconds since the epoch at the moment the ad arrived.
                    loadTime = Date().time
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // No ad is kept, so the next loadAd call sends a new request.
                    isLoadingAd = false
                    Log.d("MyApplication", "onAdFailedToLoad: " + loadAdError.message)
                }
            },
        )
    }

    companion object {
        const val AD_UNIT_ID = "ca-app-pub-3940256099942544/9257395921"
    }
}
