/*
 * Adapts a Kotlin function to a LiveData Observer, passing each emitted value to the wrapped
 * callback.
 */
package com.teltavik.read.ui.author

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    private val type: Int, 
    private val callback: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(data: Any?) {
        callback(data)
    }

    override fun getFunctionDelegate(): Function<*> = callback

    /**
     * Two such observers are equal when they wrap the same callback, so the same lambda compares
     * as one observer.
     */
    override fun equals(other: Any?): Boolean = 
        other is Observer<*> && 
        other is FunctionAdapter && 
        callback == other.getFunctionDelegate()
            
    override fun hashCode(): Int = callback.hashCode()
}
