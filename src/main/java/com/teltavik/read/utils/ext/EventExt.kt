package com.teltavik.read.utils.ext

import androidx.lifecycle.LifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus

/** Observes the LiveEventBus event [tag] while this owner lives. */
inline fun <reified T : Any> LifecycleOwner.observeEvent(tag: String, crossinline observer: (T) -> Unit) {
    // Delivery stops when the owner is destroyed. Reified T supplies the event class.
    LiveEventBus.get(tag, T::class.java).observe(this) { observer(it) }
}
