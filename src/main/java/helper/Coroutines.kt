package helper

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/** Runs a block in the scope on the given context and hands back its result to await. */
object Coroutines {
    /**
     * The block starts at once. A failure is held for await and also cancels the scope's job,
     * unless that job is a SupervisorJob.
     */
    fun <T> async(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> T): Deferred<T> =
        scope.async(context, block = block)
}
