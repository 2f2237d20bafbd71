/*
 * Acts as one function object whose behaviour is fixed by kind at construction, so one class can
 * serve as a list key selector, a no-op receiver block, a list content block or an offset
 * function. Each call casts its argument to the type its kind expects, so an argument of the wrong
 * type throws ClassCastException.
 */
package com.valbevan.app.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith

// Small lambdas picked by kind: list item keys, empty receiver blocks, list content and vertical slide transitions

class MappingLambda(val kind: Int) : (Any?) -> Any? {
    override operator fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> { val i = p0 as Int
                50
            }
            // Keys join two fields with an underscore, so first 3 and second 7 give "3_7". Entries
            // with the same pair get equal keys.
            1 -> { val bp = p0 as com.valbevan.app.ui.BetPair; "${bp.first}_${bp.second}" }
            2 -> { val s = p0 as String
                s
            }
            3 -> { val holder = p0 as com.valbevan.app.ui.Holder; holder.key }
            4 -> {
                val receiver = p0 as com.valbevan.app.ui.ReceiverScope
                kotlin.Unit
            }
            5 -> { val btn = p0 as com.valbevan.app.ui.BidEntry; "${btn.id}_${btn.name}" }
            6 -> { val c = p0 as com.valbevan.app.ui.KeyedEntry; c.key }
            7 -> { val n = p0 as String
                n
            }
            8 -> { val res = p0 as com.dorvatec.sattamatka.data.starline.dto.StarlineTimeSlotResponse
                (ComposeUtil.concat("slot_", res.actualId))
            }
            9 -> { val bet = p0 as com.dorvatec.sattamatka.data.starline.dto.StarlineBetHistoryItem; bet.id }
            10 -> { val betH = p0 as com.dorvatec.sattamatka.data.starline.dto.StarlineBetHistoryItem; betH.id }
            11 -> { val row = p0 as com.valbevan.app.ui.KeyedRow; row.key }
            12 -> { val wr = p0 as com.dorvatec.sattamatka.domain.model.WinRecord; (ComposeUtil.concat("win_", wr.betId)) }
            13 -> {
                val listScope = p0 as androidx.compose.foundation.lazy.LazyListScope
                // Emits five items into the lazy list, and ListContent.itemContent draws each one.
                listScope.items(5, itemContent = com.valbevan.app.ui.ListContent.itemContent)
                kotlin.Unit
            }
            14 -> {
                p0 as AnimatedContentTransitionScope<*>
                // Slides in from below (offset = height) while the old content slides out upwards (offset = -height)
                slideInVertically(initialOffsetY = MappingLambda(15) as (Int) -> Int) togetherWith
                    slideOutVertically(targetOffsetY = MappingLambda(16) as (Int) -> Int)
            }
            // Kind 15 returns the height unchanged, and every kind not listed negates it, so a
            // height of 200 gives -200.
            15 -> { val offset = p0 as Int
                offset
            }
            else -> { val offset = p0 as Int
                (-offset)
            }
        }
    }
}
