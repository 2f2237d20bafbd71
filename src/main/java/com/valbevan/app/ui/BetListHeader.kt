/*
 * Renders a bold black heading that reports the number of entries in state.pannas, and is called
 * from inside a lazy list item.
 */
package com.valbevan.app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Suppress("unused")
class BetListHeader(
    val state: BidUiState,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The positional arguments are, in order, text, modifier, color and font size; the count
        // is read again on each recomposition.
        Text(
            "Bet List (${state.pannas.size} pannas):",
            Modifier.padding(top = 8.dp),
            Color.Black,
            15.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
