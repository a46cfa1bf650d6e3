/*
 * Wraps a function as a LiveData Observer whose equality and hash come from the wrapped function,
 * so removing an observer matches by function. The variant picks, in every override, the type the
 * delegate is cast to and how it is called.
 */
package com.teltavik.read.ui

import androidx.lifecycle.Observer
import com.teltavik.read.ui.read.ReadBookCallback2
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(val variant: Int, val delegate: Function1<*, *>) : Observer<Any?>, FunctionAdapter {
    override fun hashCode(): Int {
        return when (variant) {
            0 -> (functionDelegate as Function1<*, *>).hashCode()
            1 -> (functionDelegate as UiCallback).hashCode()
            2 -> (functionDelegate as ReadBookCallback2).hashCode()
            else -> (functionDelegate as UiCallback).hashCode()
        }
    }

    /**
     * Variants other than 0 only cast, so a delegate of the wrong type throws ClassCastException
     * here; hashCode and onChanged reach the delegate through this getter.
     */
    override fun getFunctionDelegate(): Function<*> {
        return when (variant) {
            0 -> delegate
            1 -> delegate as UiCallback
            2 -> delegate as ReadBookCallback2
            else -> delegate as UiCallback
        }
    }

    override fun equals(other: Any?): Boolean {
        return when (variant) {
            // Equality ignores the variant and the observer class: any Observer that is also a
            // FunctionAdapter with an equal delegate matches.
            0 -> other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
            1 -> other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
            2 -> other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
            else ->
                other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

        }
    }

    override fun onChanged(t: Any?) {
        when (variant) {
            0 -> @Suppress("UNCHECKED_CAST") (functionDelegate as Function1<Any?, Any?>).invoke(t)
            1 -> (functionDelegate as UiCallback).invoke(t)
            // ReadBookCallback2 takes two arguments; the observed value goes second and the first
            // is always null.
            2 -> (functionDelegate as ReadBookCallback2).invoke(null, t)
            else -> (functionDelegate as UiCallback).invoke(t)
        }
    }
}
