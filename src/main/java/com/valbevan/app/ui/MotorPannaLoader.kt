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
        // Total is the per-bid amount times the merged bid count. For example, amount "10" with 5
        // bids gives 50.0, and an unparseable amount gives 0.0.
        val total = merged.size.let { count -> (formState.amount.toDoubleOrNull() ?: 0.0) * count }
        viewModel.setState(viewModel.currentState().copy(pannaInput = "", pannas = merged, selectedPannas = unionIds, totalAmount = total, message = null, isLoading = false))
    }
}
