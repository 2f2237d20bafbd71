/*
 * Holds the home tab's state and the task that refreshes it. HomeRefreshTask first marks the state
 * as loading. It then calls the markets API, the home data API and the config repository one after
 * another, and it stores the config's mode flag through keepMode. A single update merges the
 * results: each field takes the new value when its call succeeded and keeps the old value when it
 * failed, so a partial failure does not blank the screen, and only a markets failure sets
 * errorMessage.
 */
package com.valbevan.app.ui

import com.dorvatec.sattamatka.domain.model.MarketState
import com.dorvatec.sattamatka.domain.model.PromoBannerItem
import com.dorvatec.sattamatka.ui.screens.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/** The home tab's state; status is the mode flag ("yes" hides the money and game rows). */
data class HomeUiState(
    val isLoading: Boolean = true,
    val errorMessage: String? = null,
    val markets: List<MarketState> = emptyList(),
    val banners: List<PromoBannerItem> = emptyList(),
    val imageBaseUrl: String = "",
    val serverTime: String = "",
    val showAddFunds: Boolean = false,
    val showStarline: Boolean = false,
    val status: String = "yes",
    val whatsAppNumber: String = "",
    val callNumber: String = "",
    val balance: Double = 0.0,
    val showWelcomePopup: Boolean = false,
    val depositPaymentLink: String? = null,
)

/** Loads the home tab: markets, home data (server time, banners, flags, deposit link) and the support contacts. */
class HomeRefreshTask(private val viewModel: HomeViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * scope is unused; each call suspends in turn, so the three requests run one after another and
     * never in parallel.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        // Clearing errorMessage here removes a stale error while the new load runs.
        vm._uiState.update { it.copy(isLoading = true, errorMessage = null) }
        val markets = apiCall { vm.apiService.getMarkets() }
        val home = (apiCall { vm.apiService.getHomeData() } as? ResultSuccess)?.data
        val config = (vm.configRepository.getConfig() as? ResultSuccess)?.data
        // keepMode saves the flag when the config carries one; with no config, mode is null, and
        // status keeps its old value.
        val mode = config?.let { vm.userPreferences.keepMode(it) }
        // MutableStateFlow.update can rerun this lambda if the state changes at the same moment,
        // so the lambda only reads values and writes nothing.
        vm._uiState.update { s ->
            // Read here, so that a link dismissed while this load ran stays dismissed.
            val dismissedLink = vm.userPreferences.prefs.getString("dismissed_deposit_link", null)
            // A blank deposit link, or one equal to the dismissed link, becomes null; if the home
            // data call failed, the old link is kept. The two contact numbers come only from the
            // config.
            s.copy(
                isLoading = false,
                errorMessage = (markets as? Failure)?.let { it.message ?: "Could not load the markets" },
                markets = (markets as? ResultSuccess)?.data ?: s.markets,
                banners = home?.banners ?: s.banners,
                imageBaseUrl = home?.imageBaseUrl ?: s.imageBaseUrl,
                serverTime = home?.serverTime ?: s.serverTime,
                showAddFunds = home?.showAddFunds ?: s.showAddFunds,
                showStarline = home?.showStarline ?: s.showStarline,
                depositPaymentLink = if (home == null) s.depositPaymentLink else home.depositPaymentLink?.takeIf { it.isNotBlank() && it != dismissedLink },
                status = mode ?: s.status,
                whatsAppNumber = config?.whatsappNumber ?: s.whatsAppNumber,
                callNumber = config?.callNumber ?: s.callNumber,
            )
        }
    }
}
