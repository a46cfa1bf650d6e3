package ads

import android.util.Log

/** Told when the app-open ad has finished showing. */
class AdCallbackHolder {
    /**
     * Only logs; completion carries no data.
     */
    fun onShowAdComplete() {
        Log.d("MyApplication", "The app open ad is done.")
    }
}
