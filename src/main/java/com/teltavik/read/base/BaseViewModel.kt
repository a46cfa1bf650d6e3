package com.teltavik.read.base

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** View model with the app's one coroutine runner. */
open class BaseViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The application context, which outlives any activity. viewModelScope cancels these jobs when
     * the view model is cleared.
     */
    val context: Context get() = getApplication()

    /**
     * Runs the block on the main thread (so it may set LiveData values; network calls switch to IO
     * themselves); a failure goes to error.
     */
    fun <T> execute(
        block: suspend CoroutineScope.() -> T,
        error: (suspend CoroutineScope.(Exception) -> Unit)? = null,
    ): Coroutine<T> = Coroutine(viewModelScope, block).also { task -> error?.let { task.onError(it) } }

    /** execute { } with no error handler. */
    fun <T> execute(block: suspend CoroutineScope.() -> T): Coroutine<T> = execute(block, null)
}
