package json

import com.google.gson.Gson

/** The app's one Gson instance. */
object GsonProvider {
    val gson: Lazy<Gson> = lazy { Gson() }

    @JvmStatic
    fun gson(): Gson = gson.value
}
