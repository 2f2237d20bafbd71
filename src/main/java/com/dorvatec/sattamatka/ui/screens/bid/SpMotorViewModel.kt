/*
 * Keeps SP and DP motor bet cards in the shared bid state, keyed by card index. Each card is
 * edited by number and points separately. On add, every filled card is checked before any is sent.
 * The cards then go one by one, in key order, to MotorPannaLoader, each with the state set up for
 * that card.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import androidx.lifecycle.viewModelScope
import com.dorvatec.sattamatka.data.api.ApiService
import com.valbevan.app.ui.BetRules
import com.valbevan.app.ui.BidInput
import com.valbevan.app.ui.WalletManager
import com.valbevan.app.ui.MotorPannaLoader
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/** SP and DP motor bets: each bet card's digits make the single (or double) pannas of them, added with the card's points. */
@HiltViewModel
class SpMotorViewModel @Inject constructor(apiService: ApiService, walletManager: WalletManager) :
    BidViewModel(apiService, walletManager) {
    /**
     * Reads the card stored under "SP_<index>", or a blank BidInput if there is none, applies
     * change, and writes a new inputs map back; the other cards keep their entries.
     */
    private fun edit(index: Int, change: (BidInput) -> BidInput) {
        val state = currentState()
        val key = "SP_$index"
        setState(state.copy(inputs = state.inputs + (key to change(state.inputs[key] ?: BidInput()))))
    }

    fun onNumberChanged(index: Int, value: String) = edit(index) { it.copy(number = value) }

    fun onPointsChanged(index: Int, value: String) = edit(index) { it.copy(points = value) }

    /** Adds the motor pannas of every filled card, card by card; the cards are cleared once all are added. */
    fun addPannas() {
        // Sorting is by key string, so "SP_10" comes before "SP_2"; cards with blank digits are
        // dropped, and their points are ignored.
        val cards = currentState().inputs.toSortedMap().values.filter { it.number.isNotBlank() }
        // The match ignores case, so "dp_motor" also means double pannas; any other game type
        // means single pannas.
        val pannaType = if (gameType.uppercase() == "DP_MOTOR") "DOUBLE_PANNA" else "SINGLE_PANNA"
        val error = when {
            cards.isEmpty() -> "Enter the digits"
            // A space inside the digits, as in "12 3", fails here, since only '0' to '9' pass.
            cards.any { it.number.any { c -> c !in '0'..'9' } } -> "Digits only"
            // " 50 " passes after trimming; "0", "-5", "1.5", "abc" and empty points all count as
            // 0 or less and fail.
            cards.any { (it.points.trim().toIntOrNull() ?: 0) <= 0 } -> "Points must be a whole number"
            else -> null
        }
        // Only the first failing check sets the message, and no card is sent.
        if (error != null) return setState(currentState().copy(message = error))
        viewModelScope.launch {
            for (card in cards) {
                val points = card.points.trim()
                // Each card's amount, type and digits go into the state just before its loader is
                // built from currentState().
                setState(currentState().copy(amount = points, bidType = gameType, pannaInput = card.number, isLoading = true, submitResult = null))
                MotorPannaLoader(this@SpMotorViewModel, currentState(), BetRules.motorPannas(pannaType, card.number), points.toDouble()).load()
            }
            // The cards are cleared only after the loop ends; if a load throws, they stay.
            setState(currentState().copy(inputs = emptyMap()))
        }
    }
}
