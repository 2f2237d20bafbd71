/*
 * Shows a fixed column of eight bet-entry cards on a white, scrollable background. Each card reads
 * its entry from the bid state under the key "SP_<index>" and sends edits to the view model's
 * points and number handlers. The class holds its dependencies and is called like a composable
 * function with the scaffold padding.
 */
package com.valbevan.app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

import com.dorvatec.sattamatka.ui.screens.bid.SpMotorViewModel

class SpMotorBetContent(
    private val focusManager: FocusManager,
    private val bidState: BidUiState,
    private val viewModel: SpMotorViewModel,
    private val showEnabled: Boolean
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // The scaffold padding is applied before the background so the white does not fill that
        // inset, while the horizontal 16dp comes after it, so white shows behind the side margins.
        LazyColumn(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .background(Color.White)
                .padding(horizontal = 16.dp)
                .pointerInput(Unit) {
                    // A tap that no child consumes clears focus, which closes the keyboard when
                    // tapping outside a text field.
                    detectTapGestures(onTap = { focusManager.clearFocus() })
                },
            contentPadding = PaddingValues(vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Always indices 0 through 7; if "SP_3" is not in inputs, that card gets a default
            // BidInput(), so an absent entry renders an empty card instead of failing.
            items(8) { index ->
                BetCard(
                    index = index,
                    showEnabled = showEnabled,
                    input = bidState.inputs["SP_$index"] ?: BidInput(),
                    onPointsChanged = viewModel::onPointsChanged,
                    onNumberChanged = viewModel::onNumberChanged
                )
            }
        }
    }
}
