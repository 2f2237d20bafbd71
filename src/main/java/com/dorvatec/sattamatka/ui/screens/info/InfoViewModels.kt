/*
 * Backs the game rates, time table and about-us screens, each of which loads once when created and
 * again on load(). The first two start their loads through SwitchedInvoker. About-us fetches the
 * server directly through apiCall and loadFrom.
 */
package com.dorvatec.sattamatka.ui.screens.info

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvatec.sattamatka.data.api.ApiService
import com.dorvatec.sattamatka.data.remote.dto.AboutUsResponse
import com.dorvatec.sattamatka.data.remote.dto.MarketTiming
import com.valbevan.app.ui.GameRate
import com.valbevan.app.ui.LoadState
import com.valbevan.app.ui.SwitchedInvoker
import com.valbevan.app.ui.apiCall
import com.valbevan.app.ui.loadFrom
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The game rates screen: each game's payout. */
@HiltViewModel
class GameRateViewModel @Inject constructor(val apiService: ApiService) : ViewModel() {
    /**
     * Public, so code outside the class can write it; uiState is the same flow, read-only.
     */
    val _uiState = MutableStateFlow(LoadState<List<GameRate>>())
    val uiState: StateFlow<LoadState<List<GameRate>>> = _uiState

    init { load() }

    /**
     * Each call starts a new load; an earlier one is not cancelled.
     */
    fun load() { SwitchedInvoker(this, 4)() }
}

/** The time table screen: each market's open and close time. */
@HiltViewModel
class TimeTableViewModel @Inject constructor(val apiService: ApiService) : ViewModel() {
    /**
     * Public, so code outside the class can write it.
     */
    val _uiState = MutableStateFlow(LoadState<List<MarketTiming>>())
    val uiState: StateFlow<LoadState<List<MarketTiming>>> = _uiState

    init { load() }

    fun load() { SwitchedInvoker(this, 12)() }
}

/** The about-us screen. */
@HiltViewModel
class AboutUsViewModel @Inject constructor(private val apiService: ApiService) : ViewModel() {
    private val _uiState = MutableStateFlow(LoadState<AboutUsResponse>())
    val uiState: StateFlow<LoadState<AboutUsResponse>> = _uiState

    init { load() }

    /**
     * loadFrom writes the outcome of the about-us call, success or failure, into _uiState.
     */
    fun load() { viewModelScope.launch { _uiState.loadFrom { apiCall { apiService.getAboutUs() } } } }
}
