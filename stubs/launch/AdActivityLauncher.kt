// Stand-in for the Google Mobile Ads SDK's activity launcher (not served): starts the intent it is given.
package launch

import android.content.Context
import android.content.Intent

object AdActivityLauncher {
    @JvmStatic
    fun launch(context: Context, intent: Intent) = context.startActivity(intent)

    @JvmStatic
    fun launchWithCallback(context: Context, intent: Intent, view: Any?, callback: Any?) = launch(context, intent)
}
