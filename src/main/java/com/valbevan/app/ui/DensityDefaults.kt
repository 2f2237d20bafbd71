/*
 * Gives Java callers static access to Density and FontScaling conversions that Kotlin exposes only
 * as extension functions. Value classes cross the boundary as raw numbers: TextUnit, Size and
 * DpSize as packed Longs, and Dp as its Float. The file-level suppression lets it use the
 * library's internal packed-value constructors and fields to rebuild and unpack them.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.valbevan.app.ui

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpRect
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.FontScaling
import androidx.compose.ui.unit.TextUnit

/** Density's conversions for Java callers; value-class arguments and results travel packed. */
object DensityDefaults {
    /**
     * Converts sp to px through the font scale and the density, then rounds. Under linear scaling,
     * 10.sp at fontScale 1.5 and density 2 gives 30 px.
     */
    @JvmStatic fun roundSpToPx(density: Density, value: Long): Int = with(density) { TextUnit(value).roundToPx() }
    @JvmStatic fun roundDpToPx(density: Density, value: Float): Int = with(density) { Dp(value).roundToPx() }
    /**
     * Divides by the density, so 300 px at density 2 returns 150f dp.
     */
    @JvmStatic fun pxToDp(density: Density, value: Float): Float = with(density) { value.toDp().value }
    @JvmStatic fun intPxToDp(density: Density, value: Int): Float = with(density) { value.toDp().value }
    /**
     * Both the argument and the result are packed Longs, Size in and DpSize out.
     */
    @JvmStatic fun sizeToDpSize(density: Density, value: Long): Long = with(density) { Size(value).toDpSize().packedValue }
    @JvmStatic fun spToPx(density: Density, value: Long): Float = with(density) { TextUnit(value).toPx() }
    @JvmStatic fun dpToPx(density: Density, value: Float): Float = with(density) { Dp(value).toPx() }
    @JvmStatic fun dpRectToRect(density: Density, value: DpRect): Rect = with(density) { value.toRect() }
    @JvmStatic fun dpSizeToSize(density: Density, value: Long): Long = with(density) { DpSize(value).toSize().packedValue }
    /**
     * The reverse of spToPx: the pixels pass through the density and then the font scale into a
     * packed TextUnit.
     */
    @JvmStatic fun pxToSp(density: Density, value: Float): Long = with(density) { value.toSp().packedValue }
    @JvmStatic fun intPxToSp(density: Density, value: Int): Long = with(density) { value.toSp().packedValue }
}

/** FontScaling's conversions for Java callers. */
object FontScalingDefaults {
    /**
     * Uses only the font scale, with no density, to map sp to dp.
     */
    @JvmStatic fun spToDp(scaling: FontScaling, value: Long): Float = with(scaling) { TextUnit(value).toDp().value }
    @JvmStatic fun dpToSp(scaling: FontScaling, value: Float): Long = with(scaling) { Dp(value).toSp().packedValue }
}
