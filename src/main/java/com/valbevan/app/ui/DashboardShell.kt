package com.valbevan.app.ui

import androidx.compose.runtime.Composable

/** Placeholder for the dashboard shell (route dashboard), which the lead replaces; NavDestinationContent 4 calls it. */
object HomeScreen {
    @JvmStatic
    @Composable
    fun show(nav: LL, a: Any?, b: Any?, c: Any?) {
    }

    /** A market's card on the home tab, with its Play button. */
    @JvmStatic
    @Composable
    fun HomeMarketRow(market: com.dorvatec.sattamatka.domain.model.MarketState, onPlay: () -> Unit) = MarketCard(market, onPlay, null)
}
