/*
 * Collects choice-pana bids for one market and sends them to the server. ChoicePanaViewModel keeps
 * the form in a StateFlow: start fixes the market and may force the CLOSE session, and addBids
 * turns three digit groups into pannas through BetRules.choicePannas. submit hands a snapshot of
 * the state and the view model itself to placeBets. BetRepository wraps one group's bids in a
 * single PlaceBetsRequest carrying the batch id and the game date.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvatec.sattamatka.data.api.ApiService
import com.dorvatec.sattamatka.data.remote.dto.BidEntry
import com.dorvatec.sattamatka.data.remote.dto.PlaceBetsRequest
import com.dorvatec.sattamatka.data.remote.dto.PlaceBetsResponse
import com.valbevan.app.ui.ApiResult
import com.valbevan.app.ui.BatchState
import com.valbevan.app.ui.BetRules
import com.valbevan.app.ui.BetSuccessEvent
import com.valbevan.app.ui.ChoiceBid
import com.valbevan.app.ui.ChoicePanaUiState
import com.valbevan.app.ui.WalletManager
import com.valbevan.app.ui.ResultSuccess
import com.valbevan.app.ui.apiCall
import com.valbevan.app.ui.placeBets
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.LocalDate
import javax.inject.Inject

/** Places one group's bids of a market as a batch. */
class BetRepository(private val apiService: ApiService, private val marketId: () -> Long) {
    /**
     * marketId is read through the lambda on each call, so the market set by start after
     * construction is used; before start it is -1. group becomes the request's gameType, and kind
     * stays MARKET.
     */
    suspend fun placeBet(batchId: String, gameDate: String, session: String, group: String, bids: List<BidEntry>): ApiResult<PlaceBetsResponse> =
        apiCall { apiService.placeBets(PlaceBetsRequest(marketId(), group, session, bids, batchId, gameDate)) }
}

/** Choice-pana bets: the pannas made of the digits entered for each place, placed one batch per panna kind (PlaceBetsCoroutine). */
@HiltViewModel
class ChoicePanaViewModel @Inject constructor(
    private val apiService: ApiService,
    val walletManager: WalletManager,
) : ViewModel() {
    /**
     * gameDate is today's ISO date (yyyy-MM-dd), taken once when the view model is created.
     */
    private val _uiState = MutableStateFlow(ChoicePanaUiState(gameDate = LocalDate.now().toString()))
    val uiState: StateFlow<ChoicePanaUiState> = _uiState.asStateFlow()
    private var marketId = -1L
    val repository = BetRepository(apiService) { marketId }

    fun currentUiState(): ChoicePanaUiState = _uiState.value

    fun updateUiState(state: ChoicePanaUiState) {
        _uiState.value = state
    }

    fun start(marketId: Long) {
        // Repeat calls for the same market return here, so the state check runs once per market.
        if (marketId == this.marketId) return
        this.marketId = marketId
        viewModelScope.launch {
            val state = apiCall { apiService.getMarketState(marketId) }
            // Only a successful reply saying the open session is over switches to CLOSE; a failed
            // call leaves the session as it was.
            if (state is ResultSuccess && !state.data.canBetOpen) _uiState.update { it.copy(canBetOpen = false, session = "CLOSE") }
        }
    }

    fun setSession(session: String) = _uiState.update { it.copy(session = session) }

    /** Adds the pannas made of one digit from each place's digits, each with the points. */
    fun addBids(left: String, middle: String, right: String, points: String) {
        // Points must parse as a positive whole number: "25" passes, while "25.5" or "0" gives the
        // points message, which is checked before the pannas.
        val amount = points.trim().toIntOrNull()
        val pannas = BetRules.choicePannas(left, middle, right)
        _uiState.update { state ->
            when {
                amount == null || amount <= 0 -> state.copy(message = "Points must be a whole number")
                pannas.isEmpty() -> state.copy(message = "No panna can be made of these digits")
                else -> {
                    // Pannas already in the list are skipped by number, so adding the same digits
                    // twice keeps the first points: with 123 listed, a new set of 123 and 124 adds
                    // only 124.
                    val added = pannas.filter { (_, p) -> state.bids.none { it.number == p } }.map { (g, p) -> ChoiceBid(g, p, amount.toDouble()) }
                    // Clearing batchProcessState drops the last submit result once the list
                    // changes.
                    state.copy(bids = state.bids + added, message = null, batchProcessState = null)
                }
            }
        }
    }

    /** Places the bids (a retry after a failure reuses the batch id); once placed the list is cleared. */
    fun submit() {
        val state = currentUiState()
        // An empty list or a submit that is already running is ignored.
        if (state.bids.isEmpty() || state.batchProcessState == BatchState.SUBMITTING) return
        viewModelScope.launch {
            placeBets(state, this@ChoicePanaViewModel)
            // The list is cleared only when the batch state is BetSuccessEvent after placeBets
            // returns; otherwise the bids stay for a retry.
            if (currentUiState().batchProcessState is BetSuccessEvent) _uiState.update { it.copy(bids = emptyList()) }
        }
    }
}
