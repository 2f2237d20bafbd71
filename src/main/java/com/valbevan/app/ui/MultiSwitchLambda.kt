/*
 * Implements many unrelated one-argument callbacks in a single class, where the constructor index
 * picks the case that runs. Each case casts its argument to the type its call site supplies, so
 * pairing an index with the wrong call site fails with a ClassCastException. The cases fall into a
 * few groups: animation transitions, lazy-grid spans that fill a whole row, item keys and labels
 * for lazy lists, navigation back-stack options, and a byte-to-hex formatter. Case 11 depends on
 * case 12 by creating a new instance inside its popUpTo block.
 */
package com.valbevan.app.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.layout.Placeable

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.dorvatec.sattamatka.data.remote.dto.GameTypeDto
import com.dorvatec.sattamatka.domain.model.BetHistoryItem
import com.dorvatec.sattamatka.domain.model.MarketState
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

// One function object shared by many small lambdas; caseIndex selects the body that runs.
class MultiSwitchLambda(@JvmField public val caseIndex: Int) : (Any?) -> Any? {
  override fun invoke(arg1: Any?): Any? {
    return when (caseIndex) {
      0 ->
        {
          // Only the cast happens here: nothing is placed, and the block returns Unit.
          arg1 as Placeable.PlacementScope
          Unit
        }
      1 ->
        {
          // Returns the builder after the cast and adds no elements to the descriptor.
          arg1 as ClassSerialDescriptorBuilder
        }
      2 ->
        {
          arg1 as AnimatedContentTransitionScope<*>
          // Crossfade: new content fades in over 300 ms while the old content fades out over the
          // same 300 ms.
          fadeIn(tween(300)) togetherWith fadeOut(tween(300))
        }
      3 ->
        {
          arg1 as String
          Unit
        }
      4 ->
        {
          // maxLineSpan is the number of cells in the current line, so the item covers the full
          // row. For example, in a 3-column grid the span is 3. Case 5 does the same.
          val gridScope = arg1 as LazyGridItemSpanScope
          GridItemSpan(gridScope.maxLineSpan)
        }
      5 ->
        {
          val gridScope = arg1 as LazyGridItemSpanScope
          GridItemSpan(gridScope.maxLineSpan)
        }
      6 ->
        {
          val record = arg1 as BetHistoryItem
          record.id
        }
      7 ->
        {
          val listScope = arg1 as LazyListScope
          listScope.item(content = LazyListComposables.headerItem)
          // Adds one header item, then six items drawn by the same composable with indexes 0 to 5.
          // The count is fixed and does not come from any data.
          listScope.items(count = 6, itemContent = LazyListComposables.repeatedItem)
          Unit
        }
      8 ->
        {
          val value = arg1 as KeyedValue
          value.key.toString()
        }
      9 ->
        {
          // Joins digit and variant with an underscore. For example, digit 5 with variant 2 gives
          // "5_2", so entries that share a digit still get distinct keys.
          val item = arg1 as DigitEntry
          "${item.digit}_${item.variant}"
        }
      10 ->
        {
          // Board type comes first, so the same digit on two boards gives two different strings.
          val item = arg1 as BoardEntry
          "${item.boardType}_${item.digit}"
        }
      11 ->
        {
          val options = arg1 as NavOptionsBuilder
          // Pops back to destination id 0. Case 12 runs on the PopUpToBuilder receiver and makes
          // that pop inclusive.
          options.popUpTo(0) { MultiSwitchLambda(12)(this) }
          Unit
        }
      12 ->
        {
          val builder = arg1 as PopUpToBuilder
          builder.inclusive = true
          Unit
        }
      13 ->
        {
          val builder = arg1 as PopUpToBuilder
          // saveState keeps the state of the popped entries so a later navigation can restore it.
          builder.saveState = true
          Unit
        }
      14 ->
        {
          val builder = arg1 as PopUpToBuilder
          builder.saveState = true
          Unit
        }
      15 ->
        {
          arg1 as AnimatedContentTransitionScope<*>
          // EnterTransition.None and ExitTransition.None in cases 15 to 18 switch destinations
          // with no animation.
          EnterTransition.None
        }
      16 ->
        {
          arg1 as AnimatedContentTransitionScope<*>
          ExitTransition.None
        }
      17 ->
        {
          arg1 as AnimatedContentTransitionScope<*>
          EnterTransition.None
        }
      18 ->
        {
          arg1 as AnimatedContentTransitionScope<*>
          ExitTransition.None
        }
      19 ->
        {
          val builder = arg1 as PopUpToBuilder
          builder.saveState = true
          Unit
        }
      20 ->
        {
          val builder = arg1 as PopUpToBuilder
          builder.saveState = true
          Unit
        }
      21 ->
        {
          val builder = arg1 as PopUpToBuilder
          builder.saveState = true
          Unit
        }
      22 ->
        {
          val b = arg1 as Byte
          // Two zero-padded lowercase hex digits. Byte 10 gives "0a". A negative byte is formatted
          // as its unsigned value, so -1 gives "ff".
          String.format("%02x", b)
        }
      23 ->
        {
          // Cases 23 to 28 each return a single field of their argument unchanged.
          val tab = arg1 as TabItem
          tab.id
        }
      24 ->
        {
          val item = arg1 as NameItem
          item.name
        }
      25 ->
        {
          val rate = arg1 as GameRate
          rate.name
        }
      26 ->
        {
          val e = arg1 as GameTypeDto
          e.id
        }
      27 ->
        {
          val rate = arg1 as RateItem
          rate.title
        }
      28 ->
        {
          val market = arg1 as MarketState
          market.id
        }
      else -> arg1 as String
    }
  }
}
