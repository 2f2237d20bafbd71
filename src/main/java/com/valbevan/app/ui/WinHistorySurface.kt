/*
 * Draws the header of the win history screen as a composable lambda that takes a Composer and
 * change flags. Unless the call is skipped, it builds a full-width Surface in the header surface
 * colour, with only its bottom corners rounded to 24 dp and a 6 dp shadow. The Surface content
 * comes from WinHistoryHeaderBody wrapped around the content callback, and optional trace events
 * bracket the drawing.
 */
package com.valbevan.app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class WinHistorySurface(
    @JvmField val content: Function0<Any?>,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val intValue = (p2 as Number).toInt()
        // When the flag bits equal 2 and the composer may skip, nothing changed and the group is
        // skipped.
        if ((3 and intValue) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    52156823,
                    intValue,
                    -1,
                    "com.sampledev.sattamatka.ui.screens.wins.WinHistoryScreen.<anonymous> (WinHistoryScreen.kt:65)",
                )
            }
            // The surface is wrapped in a composable lambda keyed by the same number as the trace
            // event and invoked at once with the caller's flags. The shadow and the Surface share
            // the same bottom-rounded shape, so the shadow follows the visible outline.
            composableLambda(composer, 52156823, true, @Composable { Surface(
                modifier =
                    Modifier.fillMaxWidth().shadow(
                        elevation = Dp(6.0f.toFloat()),
                        shape = RoundedCornerShape(bottomStart = 24.dp, bottomEnd = 24.dp),
                    ),
                shape = RoundedCornerShape(bottomStart = 24.dp, bottomEnd = 24.dp),
                color = AppColors.headerSurface,
                content = rememberComposableLambda(-1498007140, true, WinHistoryHeaderBody(content)) as @Composable () -> Unit,
            ) }).invoke(composer, intValue)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
    }
}
