/*
 * Context with no elements: fold returns the initial value, get gives null, minusKey returns
 * itself and plus returns the other context as it is. readResolve turns a deserialized copy back
 * into this one object, so identity checks still hold.
 */
package app.coroutine.context

import java.io.Serializable

import kotlin.coroutines.CoroutineContext

object EmptyContext : CoroutineContext, Serializable {
    private const val serialVersionUID: Long = 0
    private fun readResolve(): Any = EmptyContext
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = initial
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = null
    override fun plus(context: CoroutineContext): CoroutineContext = context
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = this
    override fun hashCode(): Int = 0
    override fun toString(): String = "EmptyCoroutineContext"
}
