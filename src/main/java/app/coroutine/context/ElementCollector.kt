/*
 * Fold step that writes each context element into the shared array at index, then advances index;
 * the array must have room for every element.
 */
package app.coroutine.context

import kotlin.jvm.internal.Ref

import kotlin.coroutines.CoroutineContext

class ElementCollector(private val elements: Array<CoroutineContext>, private val index: Ref.IntRef) : (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        p1 as Unit
        p2 as CoroutineContext.Element
        elements[index.element++] = p2
        return Unit
    }
}
