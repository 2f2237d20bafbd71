/*
 * Builds the dashboard state. At creation it reads the qzmode preference, which defaults to "yes",
 * and seeds the state with that value. It then launches a load task that receives this view model,
 * so the task can reach the injected managers and repositories and write into mutableState.
 */
package com.dorvatec.sattamatka.ui.screens.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbevan.app.ui.ConfigRepository
import com.valbevan.app.ui.DashboardLoadTask
import com.valbevan.app.ui.DashboardUiState
import com.valbevan.app.ui.FcmTokenManager
import com.valbevan.app.ui.WalletManager
import com.valbevan.app.ui.SettingsStore
import com.valbevan.app.ui.TokenManager
import com.dorvatec.sattamatka.data.api.ApiService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel class DashboardViewModel @Inject constructor(
    val tokenManager: TokenManager,
    val fcmTokenManager: FcmTokenManager,
    val apiService: ApiService,
    val walletManager: WalletManager,
    val configRepository: ConfigRepository,
    val appPreferences: SettingsStore
) : ViewModel() {

    val mutableState = MutableStateFlow(DashboardUiState())
    val uiState: StateFlow<DashboardUiState> = mutableState.asStateFlow()

    init {
        // getString's result is treated as nullable, so the elvis operator repeats the default
        // when null comes back.
        val qzMode = appPreferences.prefs.getString("qzmode", "yes") ?: "yes"
        // Replacing the whole state before the launch means the load task starts from a state that
        // already holds qzmode. Every other field keeps its DashboardUiState default.
        mutableState.value = DashboardUiState(qzmode = qzMode)
        viewModelScope.launch(block = DashboardLoadTask(this, null))
    }
}
