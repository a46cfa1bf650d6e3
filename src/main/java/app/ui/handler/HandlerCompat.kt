package app.ui.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object HandlerCompat {

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Any failure while building the async main-thread handler is swallowed, so loading this
        // object never throws from here.
        runCatching { HandlerWrapper(createAsyncHandler(Looper.getMainLooper()), false) }.getOrNull()
    }

    // Creates a Handler that posts asynchronous messages: Handler.createAsync on API 28+, otherwise the
    // hidden (Looper, Callback, boolean async) constructor, or a plain Handler when that constructor is missing.
    fun createAsyncHandler(looper: Looper): Handler {
        var async: Handler
        // Handler.createAsync exists only from API 28, so it is called reflectively.
        if (Build.VERSION.SDK_INT >= 28) {
            async = Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        } else {
            async = try {
                val ctor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    java.lang.Boolean.TYPE
                )
                ctor.newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                Handler(looper)
            }
        }
        return async
    }

}
