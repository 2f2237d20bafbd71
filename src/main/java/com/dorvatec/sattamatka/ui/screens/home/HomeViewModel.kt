package com.dorvatec.sattamatka.ui.screens.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvatec.sattamatka.data.api.ApiService
import com.valbevan.app.ui.ConfigRepository
import com.valbevan.app.ui.HomeRefreshTask
import com.valbevan.app.ui.HomeUiState
import com.valbevan.app.ui.HomeWalletCollector
import com.valbevan.app.ui.WalletManager
import com.valbevan.app.ui.SettingsStore
import com.valbevan.app.ui.TokenManager
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The home tab: markets, banners, server time, action rows, support contacts and the wallet balance. A signed-in
 * session loads the home data (HomeWalletCollector kind 0); the balance follows the wallet manager (kind 1).
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    val apiService: ApiService,
    val configRepository: ConfigRepository,
    val userPreferences: SettingsStore,
    walletManager: WalletManager,
    tokenManager: TokenManager,
) : ViewModel() {
    /** Written by the home tasks and actions (HomeRefreshTask, HomeActions, HomeWalletCollector). */
    val _uiState = MutableStateFlow(
        HomeUiState(
            status = userPreferences.prefs.getString("qzmode", "yes") ?: "yes",
            showWelcomePopup = !userPreferences.welcomePopupShownFlow.value,
        ),
    )
    val uiState: StateFlow<HomeUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch { flowOf(tokenManager.token).collect(HomeWalletCollector(this@HomeViewModel, 0)) }
        viewModelScope.launch { walletManager.walletState.collect(HomeWalletCollector(this@HomeViewModel, 1)) }
    }

    /** Loads the home data again (the retry after an error). */
    fun refresh() {
        viewModelScope.launch(Dispatchers.IO, block = HomeRefreshTask(this, null))
    }

    /** Hides the deposit-link notice and keeps the dismissed link, so that a reload does not bring it back. */
    fun clearDepositPaymentLink() {
        val link = _uiState.value.depositPaymentLink ?: return
        userPreferences.prefs.edit().putString("dismissed_deposit_link", link).apply()
        _uiState.update { it.copy(depositPaymentLink = null) }
    }
}
