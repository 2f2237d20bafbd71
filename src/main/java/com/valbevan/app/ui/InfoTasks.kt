package com.valbevan.app.ui

import androidx.lifecycle.viewModelScope
import com.dorvatec.sattamatka.data.remote.dto.ReferralStatsResponse
import com.dorvatec.sattamatka.ui.screens.auth.ChangePasswordViewModel
import com.dorvatec.sattamatka.ui.screens.chart.ChartViewModel
import com.dorvatec.sattamatka.ui.screens.info.GameRateViewModel
import com.dorvatec.sattamatka.ui.screens.info.TimeTableViewModel
import com.dorvatec.sattamatka.ui.screens.support.SupportViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** What a screen that shows one load from the server holds: loading, the data, or the error. */
data class LoadState<T>(val isLoading: Boolean = true, val data: T? = null, val error: String? = null)

/** Runs [call] into this state: loading first, then the data or the error. */
suspend fun <T> MutableStateFlow<LoadState<T>>.loadFrom(call: suspend () -> ApiResult<T>) {
    update { it.copy(isLoading = true, error = null) }
    value = when (val result = call()) {
        is ResultSuccess -> LoadState(false, result.data)
        is Failure -> value.copy(isLoading = false, error = result.message ?: "Unknown error")
    }
}

/** A game's payout: [win] paid for every [bet] staked. */
data class GameRate(val name: String, val bet: Int, val win: Int)

/** Loads the game rates. */
class GameRateLoadTask(private val vm: GameRateViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm._uiState.loadFrom { apiCall { vm.apiService.getGameRates() } }
}

/** Loads the markets' time table. */
class TimeTableLoadTask(private val vm: TimeTableViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm._uiState.loadFrom { apiCall { vm.apiService.getTimeTable() } }
}

/** A support contact: [app] is "whatsapp" or "call"; [message] prefills a WhatsApp chat. */
data class SupportContact(val app: String, val value: String, val message: String? = null)

/** Loads the support contacts from the server's config: WhatsApp and call, where set. */
class SupportLoadTask(private val vm: SupportViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm._uiState.loadFrom {
        when (val config = vm.configRepository.getConfig()) {
            is ResultSuccess -> ResultSuccess(listOfNotNull(
                config.data.whatsappNumber?.takeIf { it.isNotBlank() }?.let { SupportContact("whatsapp", it, config.data.whatsappTemplate) },
                config.data.callNumber?.takeIf { it.isNotBlank() }?.let { SupportContact("call", it) },
            ))
            is Failure -> config
        }
    }
}

/** The change-password form's state: [success] once the server took the new PIN. */
data class ChangePasswordUiState(val isLoading: Boolean = false, val error: String? = null, val success: Boolean = false)

/** Checks the current and new PIN and sends them; the result goes to the view model's state. */
suspend fun PasswordChangeLauncher(vm: ChangePasswordViewModel, currentPassword: String, newPassword: String) {
    val error = when {
        currentPassword.isBlank() -> "Enter your current PIN"
        newPassword.length != 6 || !newPassword.all(Char::isDigit) -> "The new PIN must be 6 digits"
        newPassword == currentPassword -> "The new PIN must differ from the current one"
        else -> null
    }
    if (error != null) return vm._uiState.update { it.copy(error = error) }
    vm._uiState.value = ChangePasswordUiState(isLoading = true)
    val body = mapOf("currentPassword" to currentPassword, "newPassword" to newPassword)
    vm._uiState.value = when (val result = apiCall { vm.apiService.changePassword(body) }) {
        is ResultSuccess -> ChangePasswordUiState(success = true)
        is Failure -> ChangePasswordUiState(error = result.message ?: "Unknown error")
    }
}

/** The refer-and-earn screen's state: the stats and the code to share. */
data class ReferralUiState(
    val isLoading: Boolean = true,
    val stats: ReferralStatsResponse? = null,
    val inviteCode: String? = null,
    val error: String? = null,
)

/** What the chart shows: the market's results as a panel or jodi chart, and the auto refresh countdown. */
data class ChartUiState(
    val marketId: Long,
    val marketName: String,
    val entries: List<com.dorvatec.sattamatka.data.remote.dto.ChartEntry>,
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val showJodi: Boolean,
    val error: String?,
    val secondsToRefresh: Int,
    val refreshCount: Int,
    val lastUpdated: Long,
    val isPolling: Boolean,
    val refreshFailed: Boolean,
)

/** Loads the chart, then refreshes it every refreshInterval seconds with a one-second countdown. */
class ChartLoadTask(private val vm: ChartViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm._uiState.update { it.copy(isLoading = it.entries.isEmpty(), isRefreshing = it.entries.isNotEmpty(), error = null) }
        fetch()
        vm.tickerJob = vm.viewModelScope.launch {
            while (true) {
                delay(1000)
                vm._uiState.update { it.copy(secondsToRefresh = (it.secondsToRefresh - 1).coerceAtLeast(0)) }
            }
        }
        vm.pollJob = vm.viewModelScope.launch {
            while (true) {
                delay(vm.refreshInterval * 1000L)
                fetch()
            }
        }
    }

    private suspend fun fetch() {
        val result = apiCall { vm.apiService.getChart(vm.marketId) }
        vm._uiState.update {
            val base = it.copy(isLoading = false, isRefreshing = false, secondsToRefresh = vm.refreshInterval, isPolling = true)
            when (result) {
                is ResultSuccess -> base.copy(entries = result.data, refreshCount = it.refreshCount + 1,
                    lastUpdated = System.currentTimeMillis(), refreshFailed = false)
                // A failed refresh keeps the rows it has; with none, the error shows in their place.
                is Failure -> base.copy(error = result.message ?: "Unknown error", refreshFailed = it.entries.isNotEmpty())
            }
        }
    }
}
