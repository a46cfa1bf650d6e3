package app.ui.handler

import android.os.Handler

/** A main-thread handler; the flag its caller passes (whether tasks may run at once on that thread) is not read. */
class HandlerWrapper(val handler: Handler, invokeImmediately: Boolean)

/** A task posted to a HandlerWrapper's handler. */
typealias PostedTask = Runnable
