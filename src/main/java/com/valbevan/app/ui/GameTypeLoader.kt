/*
 * Loads the game types and the market's state, then publishes one outcome to the view model's UI
 * state. The two requests run one after the other, and then the current wallet balance is read.
 * Success needs both responses to succeed with data; anything else becomes Error.
 */
package com.valbevan.app.ui

import com.dorvatec.sattamatka.data.remote.dto.MarketStateOnlyResponse
import com.dorvatec.sattamatka.ui.screens.gametype.GameTypeViewModel

suspend fun GameTypeLoader(viewModel: GameTypeViewModel) {
    // Loading is set before both requests; every outcome replaces it with Success or Error.
    viewModel._uiState.value = GameTypeUiState.Loading
    try {
        val response = viewModel.apiService.getGameTypes()
        // This request runs only after getGameTypes returns, and an exception from either request
        // skips straight to the catch.
        val marketStateResponse = viewModel.apiService.getMarketState(viewModel.marketId)
        val wallet = viewModel.walletManager.walletState.value.balance
        if (response.success && response.data != null && marketStateResponse.success && marketStateResponse.data != null) {
            viewModel._uiState.value = GameTypeUiState.Success(games = response.data, shouldBlink = (marketStateResponse.data as MarketStateOnlyResponse).canBetOpen, balance = wallet)
        } else {
            // If the game-types message is null and the market message is "Closed", the error is
            // "Closed"; only when both are null is the fixed text used.
            viewModel._uiState.value = GameTypeUiState.Error(response.message ?: marketStateResponse.message ?: "Failed to fetch game selection data")
        }
    } catch (exception: Exception) {
        viewModel._uiState.value = GameTypeUiState.Error(exception.message ?: "Unknown error")
    }
}
