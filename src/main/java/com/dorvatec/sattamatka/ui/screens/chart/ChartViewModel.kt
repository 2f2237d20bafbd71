/*
 * Holds the chart screen state for one market, whose id and name come from the navigation
 * arguments with fallbacks of 0 and "Chart". Loading runs in a task launched from refresh. refresh
 * first cancels the load, poll and ticker jobs, so only one set runs at a time. The task gets this
 * view model, so it can reach the state and the job fields. onCleared cancels the same three jobs.
 */
package com.dorvatec.sattamatka.ui.screens.chart

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbevan.app.ui.ChartLoadTask
import com.valbevan.app.ui.ChartUiState
import com.dorvatec.sattamatka.data.api.ApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ChartViewModel @Inject constructor(
    val apiService: ApiService,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * When the argument is missing, the id is 0L, and the load still runs with that id.
     */
    val marketId: Long = savedStateHandle["marketId"] ?: 0L

    val _uiState = MutableStateFlow(
        ChartUiState(
            marketId,
            savedStateHandle.get<String>("marketName") ?: "Chart",
            emptyList(),
            true,
            false,
            false,
            null,
            0,
            0,
            0L,
            false,
            false
        )
    )
    val uiState: StateFlow<ChartUiState> = _uiState.asStateFlow()

    val refreshInterval = 30
    /**
     * Only loadJob is assigned in this class, but refresh and onCleared cancel all three fields,
     * whatever code sets them.
     */
    var loadJob: Job? = null
    var pollJob: Job? = null
    var tickerJob: Job? = null

    init { refresh() }

    override fun onCleared() { loadJob?.cancel(); pollJob?.cancel(); tickerJob?.cancel() }

    fun refresh() {
        // Cancelling before the new launch stops a second refresh from running alongside the first
        // one and its polling.
        loadJob?.cancel(); pollJob?.cancel(); tickerJob?.cancel()
        loadJob = viewModelScope.launch(block = ChartLoadTask(this, null))
    }
}
