/*
 * One iterator serving three sources, chosen by constructor. A generator yields initialValue, then
 * nextValue applied to the previous item, and ends at the first null. A builder list is walked
 * through an inner iterator and supports remove. A SubSequence yields only the elements from
 * startIndex up to endIndex. The meaning of state differs by kind.
 */
package com.valbevan.app.ui

internal class SequenceIterator : MutableIterator<Any?> {
    private var state: Int = 0
    private var current: Any? = null
    private val kind: Int
    private val src: Any

    // For a builder list: the index of the element the next call to next returns; state holds the last one returned.
    internal var cursor: Int = 0

    constructor(sub: SubSequence) {
        this.kind = 2
        this.src = sub
        this.current = sub.sequence.iterator()
    }

    constructor(gen: GeneratorHolder) {
        this.kind = 0
        this.src = gen
        this.state = -2
    }

    constructor(container: BuilderList) {
        this.kind = 1
        this.src = container
        this.state = -1
        this.current = iterator(BuilderIteratorBlock(container, this, null))
    }

    // Computes the next generated value; state becomes 1 when one exists and 0 when the generator is done.
    fun service() {
        val idx = this.state
        val gen = src as GeneratorHolder
        val next = if (idx == -2) {
            gen.initialValue.invoke()
        } else {
            val seed = gen.nextValue
            val prev = current
            // The previous value is non-null here, because state becomes 1 only when a non-null
            // value was produced.
            seed.invoke(prev!!)
        }
        this.current = next
        this.state = if (next == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        when (kind) {
            0 -> {
                // -2 means not started and -1 means the last value was consumed; computing lazily
                // here keeps repeated hasNext calls from advancing.
                if (state < 0) {
                    service()
                }
                return state == 1
            }
            1 -> {
                val inner = current as Iterator<Any?>
                return inner.hasNext()
            }
            else -> {
                val sub = src as SubSequence
                var it = current as Iterator<Any?>
                // state counts the elements consumed so far. With startIndex 2 and endIndex 5, two
                // elements are discarded first, then the elements at positions 2, 3 and 4 are
                // yielded, and at 5 it stops.
                while (state < sub.startIndex && it.hasNext()) {
                    it.next()
                    state++
                }
                return state < sub.endIndex && it.hasNext()
            }
        }
    }

    override fun next(): Any? {
        when (kind) {
            0 -> {
                if (state < 0) {
                    service()
                }
                if (state == 0) {
                    throw NoSuchElementException()
                }
                var result = current
                val cast: Any = result as Any
                // Marking it consumed makes the next call compute the following value from this
                // one.
                state = -1
                return cast
            }
            1 -> {
                val inner = current as Iterator<Any?>
                // Recording the returned element's index lets remove know which element to delete.
                return inner.next().also { state = cursor++ }
            }
            else -> {
                val sub = src as SubSequence
                var it = current as Iterator<Any?>
                while (state < sub.startIndex && it.hasNext()) {
                    it.next()
                    state++
                }
                if (state >= sub.endIndex) {
                    throw NoSuchElementException()
                }
                state++
                return it.next()
            }
        }
    }

    override fun remove() {
        when (kind) {
            1 -> {
                if (state != -1) {
                    (src as BuilderList).removeAtIndex(state)
                    // Later elements shift down by one after the removal, so the next read
                    // position becomes the removed index; setting state to -1 blocks a second
                    // remove until next is called again.
                    cursor = state
                    state = -1
                }
            }
            else -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
        }
    }
}
