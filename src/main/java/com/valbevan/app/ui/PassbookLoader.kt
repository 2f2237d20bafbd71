package com.valbevan.app.ui

import com.dorvatec.sattamatka.domain.model.PassbookEntry
import com.dorvatec.sattamatka.ui.screens.passbook.PassbookViewModel
import java.time.LocalDate

/** The ledger's type filter and the query value the server takes for it. */
enum class PassbookFilter(val label: String, val apiType: String?) { ALL("All", null), CREDIT("Credit", "CREDIT"), DEBIT("Debit", "DEBIT") }

enum class PassbookRange(val label: String) { ALL("All time"), TODAY("Today"), WEEK("7 days"), MONTH("30 days"), CUSTOM("Custom") }

data class PassbookUiState(
    val filter: PassbookFilter = PassbookFilter.ALL,
    val range: PassbookRange = PassbookRange.ALL,
    val from: LocalDate? = null,
    val to: LocalDate? = null,
    val entries: List<PassbookEntry> = emptyList(),
    val isLoading: Boolean = false,
    val error: String? = null,
)

/** The pages loaded so far; clear() starts again (a load begun before it is dropped). */
class PassbookPager {
    var page = 0
    var endReached = false
    var generation = 0
    var busyGeneration = -1
    val entries = mutableListOf<PassbookEntry>()

    fun clear() {
        page = 0
        endReached = false
        generation++
        entries.clear()
    }
}

/** Loads the ledger's next page for the view model's filter and range. */
suspend fun PassbookLoader(viewModel: PassbookViewModel) {
    val loader = viewModel.loader
    if (loader.endReached) {
        viewModel.uiState.value = viewModel.uiState.value.copy(entries = loader.entries.toList())
        return
    }
    val generation = loader.generation
    if (loader.busyGeneration == generation) return
    loader.busyGeneration = generation
    val state = viewModel.uiState.value.copy(isLoading = true, error = null, entries = loader.entries.toList())
    viewModel.uiState.value = state
    val result = viewModel.repository.getTransactions(loader.page, state.filter.apiType, state.from?.toString(), (state.to ?: state.from?.let { LocalDate.now() })?.toString())
    if (generation != loader.generation) return
    loader.busyGeneration = -1
    viewModel.uiState.value = when (result) {
        is ResultSuccess -> {
            loader.entries += result.data
            loader.page++
            loader.endReached = result.data.size < TransactionsTask.PAGE_SIZE
            viewModel.uiState.value.copy(entries = loader.entries.toList(), isLoading = false)
        }
        is Failure -> viewModel.uiState.value.copy(isLoading = false, error = result.message)
    }
}
