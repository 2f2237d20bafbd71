/*
 * Holds the jackpot screens' state in three flows. The boards are written by JackpotLoadTask, and
 * the wallet flow is passed straight from WalletManager. The user's jackpot bids are fetched here
 * from JackpotSource.
 */
package com.dorvatec.sattamatka.ui.screens.jackpot

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvatec.sattamatka.domain.model.WalletState
import com.valbevan.app.ui.Failure
import com.valbevan.app.ui.JackpotLoadTask
import com.valbevan.app.ui.JackpotSource
import com.valbevan.app.ui.JackpotUiState
import com.valbevan.app.ui.WalletManager
import com.valbevan.app.ui.JackpotUpdateLambda
import com.valbevan.app.ui.ResultSuccess
import com.valbevan.app.ui.StarlineHistoryState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The jackpot screens: the boards (JackpotLoadTask), the amount in the wallet (JackpotUpdateLambda, through the wallet
 * manager) and the user's jackpot bids.
 */
@HiltViewModel
class JackpotViewModel @Inject constructor(
    val repository: JackpotSource,
    val walletManager: WalletManager,
) : ViewModel() {
    /**
     * Public and mutable, so JackpotLoadTask and JackpotUpdateLambda can write it; screens read
     * uiState.
     */
    val mutableUiState = MutableStateFlow(JackpotUiState())
    val uiState: StateFlow<JackpotUiState> = mutableUiState.asStateFlow()
    /**
     * The same flow as WalletManager's, so every screen sharing the manager sees the same balance.
     */
    val walletState: StateFlow<WalletState> = walletManager.walletState
    private val _historyState = MutableStateFlow(StarlineHistoryState())
    val historyState: StateFlow<StarlineHistoryState> = _historyState.asStateFlow()

    /** Loads the boards and the amount. */
    fun load() {
        // The two coroutines run independently, with no order between the boards and the amount.
        viewModelScope.launch(block = JackpotLoadTask(this))
        viewModelScope.launch(block = JackpotUpdateLambda(this))
    }

    /** Loads the user's jackpot bids. */
    fun loadHistory() {
        // Set before the launch, so loading shows at once; bids shown earlier stay until a success
        // replaces them, and a failure keeps them.
        _historyState.update { it.copy(isLoading = true, error = null) }
        viewModelScope.launch {
            when (val result = repository.fetchHistory()) {
                is ResultSuccess -> _historyState.update { it.copy(isLoading = false, bids = result.data) }
                is Failure -> _historyState.update { it.copy(isLoading = false, error = result.message ?: "Could not load the history") }
            }
        }
    }
}
