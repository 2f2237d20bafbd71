/*
 * Holds the day's starline slots with their refresh state, the user's starline bids, and the
 * shared wallet flow. retry() fetches the slots. loadHistory() fetches the bids and also calls
 * retry(), so the two requests run side by side in no set order.
 */
package com.dorvatec.sattamatka.ui.screens.starline

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvatec.sattamatka.data.api.ApiService
import com.dorvatec.sattamatka.domain.model.WalletState
import com.valbevan.app.ui.Failure
import com.valbevan.app.ui.WalletManager
import com.valbevan.app.ui.RefreshState
import com.valbevan.app.ui.ResultSuccess
import com.valbevan.app.ui.StarlineGameItem
import com.valbevan.app.ui.StarlineHistoryState
import com.valbevan.app.ui.apiCall
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The starline screens: the day's slots (dashboard, results) and the user's starline bids (histories). */
@HiltViewModel
class StarlineViewModel @Inject constructor(
    private val apiService: ApiService,
    walletManager: WalletManager,
) : ViewModel() {
    /**
     * Tracks whether a slot load is running and its last error; it is separate from historyState.
     */
    private val _refreshState = MutableStateFlow(RefreshState())
    val refreshState: StateFlow<RefreshState> = _refreshState.asStateFlow()
    private val _slots = MutableStateFlow<List<StarlineGameItem>>(emptyList())
    val slots: StateFlow<List<StarlineGameItem>> = _slots.asStateFlow()
    private val _historyState = MutableStateFlow(StarlineHistoryState())
    val historyState: StateFlow<StarlineHistoryState> = _historyState.asStateFlow()
    /**
     * The same flow as WalletManager's, shared with the other screens.
     */
    val walletState: StateFlow<WalletState> = walletManager.walletState

    /** Loads the day's slots (again); a failure leaves the slots shown before and sets the error. */
    fun retry() {
        // Replacing the whole state also clears an earlier error.
        _refreshState.value = RefreshState(isRefreshing = true)
        viewModelScope.launch {
            when (val result = apiCall { apiService.getStarlineSlots() }) {
                is ResultSuccess -> {
                    // Each slot from the server is wrapped in a StarlineGameItem, in the server's
                    // order.
                    _slots.value = result.data.map(::StarlineGameItem)
                    // A default RefreshState ends the refresh and shows no error.
                    _refreshState.value = RefreshState()
                }
                is Failure -> _refreshState.value = RefreshState(errorMessage = result.message ?: "Could not load the slots")
            }
        }
    }

    /** Loads the user's starline bids and the slots' results. */
    fun loadHistory() {
        // Refreshes the slots too, so the results shown next to the bids are current.
        retry()
        // Bids shown earlier stay while this runs and after a failure.
        _historyState.update { it.copy(isLoading = true, error = null) }
        viewModelScope.launch {
            when (val result = apiCall { apiService.getStarlineHistory() }) {
                is ResultSuccess -> _historyState.update { it.copy(isLoading = false, bids = result.data) }
                is Failure -> _historyState.update { it.copy(isLoading = false, error = result.message ?: "Could not load the history") }
            }
        }
    }
}
