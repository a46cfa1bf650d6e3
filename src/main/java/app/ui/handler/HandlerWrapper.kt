package app.ui.handler

import android.os.Handler
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/** A main-thread dispatcher; the flag its caller passes (whether tasks may run at once on that thread) is not read. */
class HandlerWrapper(@JvmField val handler: Handler, invokeImmediately: Boolean) : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        // Every block is posted, never run in place, so it runs on the handler's thread after the
        // current message.
        handler.post(block)
    }
}

/** A task posted to a HandlerWrapper's handler. */
typealias PostedTask = Runnable
