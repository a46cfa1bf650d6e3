package app.coroutine.context

import kotlin.jvm.internal.Ref

import functions.Operation2

class ElementCollector(private val elements: Array<ContextChain>, private val index: Ref.IntRef) : Operation2 {
    override fun invoke(p1: Any?, p2: Any?): Any {
        p1 as Unit
        p2 as ContextElement
        // Stores the element, then advances the shared index. The array must hold every element.
        elements[index.element++] = p2
        return Unit
    }
}
