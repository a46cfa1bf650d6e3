package json

import com.google.gson.Gson
import com.teltavik.read.ui.user.SharedObjectFactory

/** The app's one Gson instance (SharedObjectFactory's kind 11). */
object GsonProvider {
    /**
     * Built on first use and shared after that; lazy synchronizes the first build by default.
     */
    val gson: Lazy<Gson> = lazy { SharedObjectFactory(11).invoke() as Gson }

    @JvmStatic
    fun gson(): Gson = gson.value
}
