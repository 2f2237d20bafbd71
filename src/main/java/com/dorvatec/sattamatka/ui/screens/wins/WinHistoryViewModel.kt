/*
 * Loads the user's winning bids once on creation, and again on each load(), into a read-only
 * LoadState flow.
 */
package com.dorvatec.sattamatka.ui.screens.wins

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvatec.sattamatka.data.api.ApiService
import com.dorvatec.sattamatka.domain.model.WinRecord
import com.valbevan.app.ui.LoadState
import com.valbevan.app.ui.apiCall
import com.valbevan.app.ui.loadFrom
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The win history: the user's winning bids. */
@HiltViewModel
class WinHistoryViewModel @Inject constructor(private val apiService: ApiService) : ViewModel() {
    /**
     * Private; only load() writes it, through loadFrom.
     */
    private val _uiState = MutableStateFlow(LoadState<List<WinRecord>>())
    val uiState: StateFlow<LoadState<List<WinRecord>>> = _uiState

    init { load() }

    /**
     * Each call starts a new request; results that finish out of order can overwrite a newer one.
     */
    fun load() { viewModelScope.launch { _uiState.loadFrom { apiCall { apiService.getWinHistory() } } } }
}
