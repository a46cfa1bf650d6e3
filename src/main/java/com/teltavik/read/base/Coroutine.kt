package com.teltavik.read.base

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A block started on the main dispatcher (posted, so the callbacks set right after creation are in
 * place when it runs), with success and error callbacks.
 */
class Coroutine<T>(scope: CoroutineScope, block: suspend CoroutineScope.() -> T) {
    private var success: (suspend CoroutineScope.(T) -> Unit)? = null
    private var error: (suspend CoroutineScope.(Exception) -> Unit)? = null

    val job: Job = scope.launch(Dispatchers.Main) {
        val result = try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // With no error callback set, the exception is swallowed.
            error?.invoke(this, e)
            return@launch
        }
        // Runs only when the block returned normally.
        success?.invoke(this, result)
    }

    fun onSuccess(block: suspend CoroutineScope.(T) -> Unit): Coroutine<T> {
        // A later call replaces the earlier callback.
        success = block
        return this
    }

    fun onError(block: suspend CoroutineScope.(Exception) -> Unit): Coroutine<T> {
        error = block
        return this
    }

    fun cancel() = job.cancel()
}
