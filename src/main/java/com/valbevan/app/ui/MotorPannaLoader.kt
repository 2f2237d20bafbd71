package com.valbevan.app.ui

import com.dorvatec.sattamatka.ui.screens.bid.SpMotorViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MotorPannaLoader(
    private val viewModel: SpMotorViewModel,
    private val formState: BidUiState,
    private val pannaList: List<String>,
    private val amount: Double?
) {
    suspend fun load() {
        // Panna loading runs on Dispatchers.Default, away from the caller's dispatcher.
        val pannas = withContext(Dispatchers.Default) { loadPannas(viewModel, pannaList, formState) }
        if (pannas.isEmpty()) {
            viewModel.setState(viewModel.currentState().copy(pannaInput = "", message = "No new pannas found (all already added)", isLoading = false))
            return
        }
        val newPannas = pannas.map { panna -> PannaBid(amount!!.toDouble(), panna, formState.bidType) }
        val merged = formState.pannas + newPannas
        val unionIds = formState.selectedPannas + pannas
        // Total is the sum of the listed bids' points: each motor card adds its pannas with its own
        // points, so 123 at 10 and 456 at 50 give 60.0.
        val total = merged.sumOf { it.amount }
        viewModel.setState(viewModel.currentState().copy(pannaInput = "", pannas = merged, selectedPannas = unionIds, totalAmount = total, message = null, isLoading = false))
    }
}
