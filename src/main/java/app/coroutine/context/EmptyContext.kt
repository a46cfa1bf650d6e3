package app.coroutine.context

import java.io.Serializable

import functions.Operation2

object EmptyContext : ContextChain, Serializable {
    private const val serialVersionUID: Long = 0
    /**
     * Deserialization returns the singleton, so only one EmptyContext exists.
     */
    private fun readResolve(): Any = EmptyContext
    override fun <R> fold(initial: R, operation: Operation2): R = initial
    override fun <E : ContextElement> get(key: ContextKey): E? = null
    /**
     * Empty is the identity for plus, so the other context comes back unchanged.
     */
    override fun plus(context: ContextChain): ContextChain = context
    override fun minusKey(key: ContextKey): ContextChain = this
    override fun hashCode(): Int = 0
    override fun toString(): String = "EmptyCoroutineContext"
}
