package app.coroutine.context

import utils.minusKeyOf
import utils.plusContext

import functions.Operation2

abstract class AbstractContextElement(override val key: ContextKey) : ContextElement {
    @Suppress("UNCHECKED_CAST")
    override fun <R> fold(initial: R, operation: Operation2): R = operation.invoke(initial, this) as R
    @Suppress("UNCHECKED_CAST")
    override fun <E : ContextElement> get(key: ContextKey): E? = if (this.key == key) this as E else null
    override fun minusKey(key: ContextKey): ContextChain = minusKeyOf(this, key)
    override fun plus(context: ContextChain): ContextChain = plusContext(context, this)
}
