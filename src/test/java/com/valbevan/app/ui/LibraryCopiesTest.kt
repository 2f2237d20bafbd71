package com.valbevan.app.ui

import androidx.compose.ui.unit.Density
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules of the decompiled library copies that the build made compile. */
class LibraryCopiesTest {
    @Test
    fun jobImplCompletesAndFails() {
        val done = JobImpl(null)
        assertTrue(done.complete())
        assertTrue(done.isCompleted && !done.isCancelled)
        val failed = JobImpl(null)
        assertTrue(failed.completeExceptionally(IllegalStateException("x")))
        assertTrue(failed.isCancelled)
    }

    @Test
    fun sequenceIteratorWindowsGeneratesAndWalksLists() {
        val window = SequenceIterator(SubSequence(sequenceOf(0, 1, 2, 3, 4, 5, 6), 2, 5))
        assertEquals(listOf(2, 3, 4), window.asSequence().toList())
        val gen = SequenceIterator(GeneratorHolder({ 1 }, { (it as Int).let { n -> if (n < 8) n * 2 else null } }))
        assertEquals(listOf(1, 2, 4, 8), gen.asSequence().toList())
        assertEquals(listOf("a", "b"), SequenceIterator(BuilderList(mutableListOf("a", "b"))).asSequence().toList())
    }

    @Test
    fun unsignedByteAndMarqueeSpacingRules() {
        assertTrue(UnsignedByte((-1).toByte()) > UnsignedByte(127))
        assertEquals("255", UnsignedByte((-1).toByte()).toString())
        val density = Density(2f)
        assertEquals(20, with(MarqueeSpacingImpl(10f, 0)) { density.calculateSpacing(100, 300) })
        assertEquals(75, with(MarqueeSpacingImpl(0.25f, 1)) { density.calculateSpacing(100, 300) })
    }

    @Test
    fun booleanBuilderGrowsAndMappingFlowPassesValues() {
        val builder = BooleanBuilder().apply { buffer = BooleanArray(10); position = 3 }
        builder.ensureCapacity(12)
        assertEquals(20, builder.buffer.size)
        val big = BooleanBuilder().apply { buffer = BooleanArray(10) }
        big.ensureCapacity(25)
        assertEquals(25, big.buffer.size)
        assertEquals(3, (builder.build() as BooleanArray).size)
        val values = runBlocking { MappingFlow(flowOf(1, 2, 3), 4).toList() }
        assertEquals(listOf(1, 2, 3), values)
    }
}
