package com.dorvatec.sattamatka.ui.screens.bid

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvatec.sattamatka.data.api.ApiService
import com.dorvatec.sattamatka.data.remote.dto.BidEntry
import com.dorvatec.sattamatka.data.remote.dto.PlaceBetsRequest
import com.dorvatec.sattamatka.domain.model.WalletState
import com.valbevan.app.ui.BetRules
import com.valbevan.app.ui.BidUiState
import com.valbevan.app.ui.Failure
import com.valbevan.app.ui.WalletManager
import com.valbevan.app.ui.PannaBid
import com.valbevan.app.ui.PlacedBetResult
import com.valbevan.app.ui.RejectedBetResult
import com.valbevan.app.ui.ResultSuccess
import com.valbevan.app.ui.apiCall
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The bet list of one market and game type, and placing it with the server. */
@HiltViewModel
open class BidViewModel @Inject constructor(
    private val apiService: ApiService,
    private val walletManager: WalletManager,
) : ViewModel() {
    protected val _uiState = MutableStateFlow(BidUiState())
    val uiState: StateFlow<BidUiState> = _uiState.asStateFlow()

    /** The wallet manager's balance, for the top bar. */
    val walletState: StateFlow<WalletState> = walletManager.walletState
    private var marketId = -1L
    protected var gameType = ""
    private var kind = "MARKET"

    fun currentState(): BidUiState = _uiState.value

    fun setState(state: BidUiState) {
        _uiState.value = state
    }

    /**
     * Opens the bet list of a market and game type, and asks whether the market's open session still takes bets. kind
     * STARLINE or JACKPOT makes marketId a starline slot or a jackpot game instead. Another game type starts a new list.
     */
    fun start(marketId: Long, gameType: String, kind: String = "MARKET") {
        if (marketId == this.marketId && gameType == this.gameType) return
        if (this.gameType.isNotEmpty()) _uiState.value = BidUiState()
        this.marketId = marketId
        this.gameType = gameType
        this.kind = kind
        if (kind != "MARKET") return
        viewModelScope.launch {
            val state = apiCall { apiService.getMarketState(marketId) }
            if (state is ResultSuccess && !state.data.canBetOpen) _uiState.update { it.copy(canBetOpen = false, session = "CLOSE") }
        }
    }

    fun setSession(session: String) = _uiState.update { it.copy(session = session) }

    /**
     * Adds a bid for each number in numbers (separated by spaces or commas), each with the points. If a number does not
     * fit the game or the points are not a whole number, nothing is added and the message says why.
     */
    fun addBids(numbers: String, points: String) {
        val list = numbers.split(' ', ',').filter { it.isNotEmpty() }
        val amount = points.trim().toIntOrNull()
        val error = when {
            list.isEmpty() -> "Enter a number"
            amount == null || amount <= 0 -> "Points must be a whole number"
            else -> list.firstOrNull { !BetRules.isValid(gameType, it) }?.let { "$it is not a valid number for this game" }
        }
        _uiState.update { state ->
            if (error != null) return@update state.copy(message = error)
            val bids = state.pannas + list.map { PannaBid(amount!!.toDouble(), it, gameType) }
            state.copy(pannas = bids, totalAmount = bids.sumOf { it.amount }, message = null, submitResult = null)
        }
    }

    /** Drops the bid with this id from the bet list; the second argument (UiActionCallback passes "") is not used. */
    fun removeBid(id: String, @Suppress("UNUSED_PARAMETER") unused: String) = _uiState.update { state ->
        val bids = state.pannas.filterNot { it.id.toString() == id }
        state.copy(pannas = bids, totalAmount = bids.sumOf { it.amount }, selectedPannas = bids.map { it.panna }.toSet())
    }

    /** Places the bet list for the chosen session; on success the wallet manager gets the new balance. */
    fun submit() {
        val state = _uiState.value
        if (state.pannas.isEmpty() || state.isLoading) return
        _uiState.update { it.copy(isLoading = true, submitResult = null, message = null) }
        val session = if (BetRules.isJodi(gameType)) "OPEN" else state.session
        val request = PlaceBetsRequest(marketId, gameType, session, state.pannas.map { BidEntry(it.panna, it.amount) }, kind = kind)
        viewModelScope.launch {
            val result = when (val reply = apiCall { apiService.placeBets(request) }) {
                is ResultSuccess -> PlacedBetResult(reply.data.updatedWalletBalance).also { walletManager.updateBalance(it.balance) }
                is Failure -> RejectedBetResult(reply.message ?: "Bet rejected")
            }
            _uiState.update {
                val bids = if (result is PlacedBetResult) it.pannas - state.pannas.toSet() else it.pannas
                it.copy(pannas = bids, totalAmount = bids.sumOf { b -> b.amount }, selectedPannas = bids.map { b -> b.panna }.toSet(), isLoading = false, submitResult = result)
            }
        }
    }
}
