/*
 * Records thread-context elements together with the values they returned, in the order they are
 * appended, up to the fixed size given at construction. It later restores them in reverse, so the
 * last one changed is the first one undone.
 */
package com.valbevan.app.ui

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

class ThreadContextStack(
    @JvmField val context: CoroutineContext,
    size: Int
) {
    private val elements = arrayOfNulls<ThreadContextElement<Any?>>(size)
    private val values = arrayOfNulls<Any>(size)
    private var index = 0

    @Suppress("UNCHECKED_CAST")
    fun append(element: ThreadContextElement<*>, value: Any?) {
        values[index] = value
        elements[index] = element as ThreadContextElement<Any?>
        index++
    }

    fun restore(ctx: CoroutineContext) {
        for (index in elements.indices.reversed()) {
            val element = elements[index]!!
            val value = values[index]
            element.restoreThreadContext(ctx, value)
        }
    }
}
