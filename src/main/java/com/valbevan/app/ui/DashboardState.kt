package com.valbevan.app.ui

import com.dorvatec.sattamatka.data.remote.dto.AppConfig
import com.dorvatec.sattamatka.domain.model.MarketState
import com.dorvatec.sattamatka.ui.screens.dashboard.DashboardViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/** What the dashboard shell shows: the mode flag, the markets, the signed-in user and the server's config. */
data class DashboardUiState(
    val qzmode: String = "yes",
    val isLoading: Boolean = true,
    val errorMessage: String? = null,
    val markets: List<MarketState> = emptyList(),
    val userName: String = "",
    val mobile: String = "",
    val config: AppConfig? = null,
)

/** Keeps the server's mode flag in the "qzmode" setting when the config carries one; returns the flag in force. */
fun SettingsStore.keepMode(config: AppConfig): String {
    config.qzmode?.let { prefs.edit().putString("qzmode", it).apply() }
    return prefs.getString("qzmode", "yes") ?: "yes"
}

/** Loads the dashboard: user, config (and its mode flag), markets and wallet balance; registers the push token. */
class DashboardLoadTask(private val viewModel: DashboardViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        val session = vm.tokenManager
        vm.mutableState.update { it.copy(isLoading = true, userName = session.userName, mobile = session.mobile) }
        val config = (vm.configRepository.getConfig() as? ResultSuccess)?.data
        if (config != null) {
            val mode = vm.appPreferences.keepMode(config)
            vm.mutableState.update { it.copy(config = config, qzmode = mode) }
        }
        val markets = apiCall { vm.apiService.getMarkets() }
        val balance = apiCall { vm.apiService.getWalletBalance() }
        if (balance is ResultSuccess) vm.walletManager.updateBalance(balance.data)
        if (session.token != null) apiCall { vm.apiService.registerFcmToken(mapOf("token" to vm.fcmTokenManager.token)) }
        vm.mutableState.update {
            it.copy(
                isLoading = false,
                markets = (markets as? ResultSuccess)?.data ?: it.markets,
                errorMessage = (markets as? Failure)?.let { f -> f.message ?: "Could not load the markets" },
            )
        }
    }
}
