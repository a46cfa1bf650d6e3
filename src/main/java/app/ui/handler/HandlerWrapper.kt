package app.ui.handler

import android.os.Handler

/** A main-thread handler and whether its tasks may run at once when already on that thread. */
class HandlerWrapper(val handler: Handler, val invokeImmediately: Boolean)

/** A task posted to a HandlerWrapper's handler. */
typealias PostedTask = Runnable
