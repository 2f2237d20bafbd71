package com.dorvatec.sattamatka.ui.screens.gametype

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dorvatec.sattamatka.data.api.ApiService
import com.valbevan.app.ui.SwitchedInvoker
import com.valbevan.app.ui.GameTypeUiState
import com.valbevan.app.ui.WalletManager
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

/** The game-type selection of the market in the route's marketId argument; the load is GameTypeLoadTask. */
@HiltViewModel
class GameTypeViewModel @Inject constructor(
    val apiService: ApiService,
    val walletManager: WalletManager,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val marketId: Long = savedStateHandle["marketId"] ?: 0L

    @Suppress("PropertyName")
    val _uiState = MutableStateFlow<GameTypeUiState>(GameTypeUiState.Loading)
    val uiState: StateFlow<GameTypeUiState> = _uiState.asStateFlow()

    init {
        refresh()
    }

    /** Loads the game types, the market's state and the balance again. */
    fun refresh() {
        SwitchedInvoker(this, 5)()
    }
}
