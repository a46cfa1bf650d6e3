// Stand-in for the Google Mobile Ads SDK's in-process overlay (not served): no ad is ever shown, so it opens nothing.
package overlay

import android.content.Context

object AdOverlayOpener {
    @JvmStatic
    fun open(context: Context, config: Any?, info: Any?, drawable: Any?, view: Any?, callback: Any?) {}
}
