/*
 * Renders the rejected-bet message as a composable lambda that Compose calls with a Composer and
 * an integer of change flags. When the call is not skipped, it draws a column with 12 dp padding
 * and full width, holding a bold red heading followed by the rejection message taken from the
 * state's submit result. Optional trace events bracket the drawing.
 */
package com.valbevan.app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp

class BetRejectedContent(
    @JvmField val state: State<BidEntryUiState>,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val intValue = (p2 as Number).toInt()
        // When the low two bits of the flags equal 2 and the composer allows skipping, nothing has
        // changed, so the whole group is skipped and nothing is redrawn.
        if ((3 and intValue) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1201168073,
                    intValue,
                    -1,
                    "com.sampledev.sattamatka.ui.screens.bid.BidEntryScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BidEntryScreen.kt:310)",
                )
            }
            composer.compose { Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.padding(Dp(12.0f.toFloat())).fillMaxWidth(),
            ) {
                Text(
                    text = "✗ BET REJECTED",
                    color = AppColors.rejectedRed,
                    fontWeight = FontWeight.Bold,
                )
                val r = state.value.submitResult
                // The cast throws ClassCastException if submitResult is null or any other result
                // type, so this content must only be composed while the result is a rejection.
                val rejected = r as RejectedBetResult
                Text(
                    text = rejected.message,
                    color = AppColors.rejectedRed,
                )
            }
            }
            // The end event is guarded by the same check as the start event so that the two stay
            // paired.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
    }
}
