/*
 * Logs that the mobile ads SDK has finished initializing; the status passed in is not read.
 */
package ads

import android.util.Log
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

class InitListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
        Log.d("MyApplication", "Mobile ads initialized")
    }
}
