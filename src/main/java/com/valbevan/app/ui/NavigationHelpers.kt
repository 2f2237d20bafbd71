package com.valbevan.app.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

/** The Compose calls AppNavigationLambda makes that Java can't write: a grid span, a scope's width and a line. */
object NavigationDrawing {
    /** The grid item span that LazyGridSpanKt.GridItemSpan packed into a long. */
    @JvmStatic
    fun span(packed: Long): Any = GridItemSpan(packed.toInt())

    @JvmStatic
    fun width(scope: DrawScope): Float = scope.size.width

    /** drawLine with a packed colour and packed start and end offsets. */
    @JvmStatic
    fun line(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float) =
        scope.drawLine(Color(color.toULong()), offset(start), offset(end), strokeWidth)

    private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
}

/** A descriptor that is built from provider on first use (the JSON element descriptors refer to each other). */
@OptIn(ExperimentalSerializationApi::class)
class LazyDescriptor(provider: () -> SerialDescriptor) : SerialDescriptor {
    private val original by lazy(provider)
    override val serialName get() = original.serialName
    override val kind get() = original.kind
    override val elementsCount get() = original.elementsCount
    override fun getElementName(index: Int) = original.getElementName(index)
    override fun getElementIndex(name: String) = original.getElementIndex(name)
    override fun getElementAnnotations(index: Int) = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int) = original.getElementDescriptor(index)
    override fun isElementOptional(index: Int) = original.isElementOptional(index)
}
