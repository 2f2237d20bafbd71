/*
 * Loads the notice board once on creation, and again on each load(), into a read-only LoadState
 * flow.
 */
package com.dorvatec.sattamatka.ui.screens.notice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvatec.sattamatka.data.api.ApiService
import com.dorvatec.sattamatka.data.remote.dto.Notice
import com.valbevan.app.ui.LoadState
import com.valbevan.app.ui.apiCall
import com.valbevan.app.ui.loadFrom
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The notice board. */
@HiltViewModel
class NoticeViewModel @Inject constructor(private val apiService: ApiService) : ViewModel() {
    private val _uiState = MutableStateFlow(LoadState<List<Notice>>())
    val uiState: StateFlow<LoadState<List<Notice>>> = _uiState

    /**
     * Loading from init means the first fetch starts as soon as the view model is created.
     */
    init { load() }

    /**
     * loadFrom writes the outcome of the notices call into the state, whether it worked or failed.
     */
    fun load() { viewModelScope.launch { _uiState.loadFrom { apiCall { apiService.getNotices() } } } }
}
