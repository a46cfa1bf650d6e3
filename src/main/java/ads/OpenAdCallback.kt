/*
 * Ends a showing the same way whether the ad was dismissed or failed to show: it clears the
 * manager's ad and showing flag, reports completion, then starts loading the next ad.
 */
package ads

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/** Clears the shown app-open ad, reports completion and loads the next one. */
class OpenAdCallback(
    private val manager: AppOpenAdManager,
    private val onShowAdComplete: AdCallbackHolder,
    private val activity: Activity,
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() = finish()

    override fun onAdFailedToShowFullScreenContent(adError: AdError) = finish()

    private fun finish() {
        // Clear the ad first, because loadAd returns at once while appOpenAd is still set.
        manager.appOpenAd = null
        manager.isShowingAd = false
        onShowAdComplete.onShowAdComplete()
        manager.loadAd(activity)
    }
}
