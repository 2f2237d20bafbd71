/*
 * Builds the signup success dialog as a composable lambda that takes a Composer and change flags.
 * Unless the call is skipped, it builds a Card limited to 400 dp wide, filling the width, with 16
 * dp padding, 24 dp rounded corners, the card background colour and 8 dp elevation. The card's
 * content is a remembered composable lambda made from SignupSuccessDialogBody with the title and
 * the content callback. The card lambda is then called directly with the current composer, between
 * optional trace events.
 */
package com.valbevan.app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class SignupSuccessCardContent(
    @JvmField val title: String,
    @JvmField val content: Function0<Any?>,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val intValue = (p2 as Number).toInt()
        // When the flag bits equal 2 and the composer may skip, the parameters are unchanged and
        // the group is skipped.
        if ((3 and intValue) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1205407169,
                    intValue,
                    -1,
                    "com.sampledev.sattamatka.ui.screens.auth.SignupSuccessDialog.<anonymous> (AuthScreen.kt:837)",
                )
            }
            val card: @Composable () -> Unit = {
            Card(
                modifier =
                    Modifier.widthIn(max = 400.dp).fillMaxWidth().padding(Dp(16.0f.toFloat())),
                shape = RoundedCornerShape(Dp(24.0f.toFloat())),
                colors =
                    CardDefaults.cardColors(containerColor = AppColors.cardBackground),
                    elevation =
                    CardDefaults.cardElevation(
                        defaultElevation = Dp(8.0f.toFloat())
                    ),
                content =
                    rememberComposableLambda(
                        91776655,
                        true,
                        SignupSuccessDialogBody(title, content),
                    ).let { composableAs<@Composable ColumnScope.() -> Unit>(it) },
            )
            }
            // The composable lambda is invoked through its (Composer, Int) form with 0 as the
            // change flags, so the card is composed inside the caller's current group.
            @Suppress("UNCHECKED_CAST")
            (card as (Composer, Int) -> Unit)(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
    }
}
