package com.valbevan.app.ui

import kotlin.coroutines.Continuation

/** The elements of sequence from startIndex up to, not including, endIndex. */
class SubSequence(val sequence: Sequence<*>, val startIndex: Int, val endIndex: Int)

/** A generated sequence: initialValue gives the first element, nextValue each next one; null ends it. */
class GeneratorHolder(val initialValue: () -> Any?, val nextValue: (Any) -> Any?)

/** A mutable list that SequenceIterator walks and removes from. */
class BuilderList(val items: MutableList<Any?>) {
    fun removeAtIndex(index: Int) {
        items.removeAt(index)
    }
}

/** The iterator block over a BuilderList: yields its items in order from the owner's cursor, which a removal moves back. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal fun BuilderIteratorBlock(
    list: BuilderList,
    owner: SequenceIterator,
    completion: Continuation<Unit>?,
): suspend SequenceScope<Any?>.() -> Unit = { while (owner.cursor < list.items.size) yield(list.items[owner.cursor]) }
