/*
 * Serves as the collector for two different flows on the home screen, and kind picks which one.
 * With kind 0 each value is a string, and a value that is not blank starts a refresh coroutine on
 * the IO dispatcher in the view model's scope. With any other kind each value is a WalletState,
 * whose balance is written into the home UI state.
 */
package com.valbevan.app.ui

import androidx.lifecycle.viewModelScope
import com.dorvatec.sattamatka.domain.model.PlaystoreMode
import com.dorvatec.sattamatka.domain.model.WalletState
import com.dorvatec.sattamatka.ui.screens.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class HomeWalletCollector(
    @JvmField val viewModel: HomeViewModel,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit {
        when (kind) {
            0 -> {
                // A null, empty or whitespace-only string is ignored, so no refresh starts.
                val string = value as String?
                if (string != null && !string.isBlank()) {
                    val viewModel = viewModel
                    viewModel.viewModelScope.launch(
                        Dispatchers.IO,
                        block = HomeRefreshTask(viewModel, null),
                    )
                }
                return Unit
            }
            else -> {
                val walletState = value as WalletState
                val mutableStateFlow = viewModel._uiState
                // The compareAndSet loop retries whenever another writer replaced the state
                // between the read and the write, so changes to other fields made at the same time
                // are kept.
                do {
                    val value2 = mutableStateFlow.value
                    val current = value2 as HomeUiState
                    val copy: HomeUiState =
                        current.copy(
                            balance = if (PlaystoreMode.isPlaystoreMode) 10000.0 else walletState.balance,
                        )
                } while (!mutableStateFlow.compareAndSet(value2, copy))

                return Unit
            }
        }
    }
}
