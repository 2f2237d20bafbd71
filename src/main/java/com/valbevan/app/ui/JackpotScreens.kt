package com.valbevan.app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.dorvatec.sattamatka.domain.model.JackpotMarket
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel
import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel

// The jackpot screens under the names NavDestinationContent calls (variants 12-14) and ComposableScreenLambda restarts.

/** Jackpot dashboard (jackpot_dashboard): the amount in the wallet and the jackpot games; an open game opens its bets. */
object JackpotDashboardScreen {
    @JvmStatic
    @Composable
    fun show(onGameClick: (Long, String) -> Unit, onBack: () -> Unit, onHistory: () -> Unit, viewModel: JackpotViewModel?) {
        val vm = viewModel ?: hiltViewModel()
        LaunchedEffect(vm) { vm.load() }
        val state by vm.uiState.collectAsState()
        val wallet by vm.walletState.collectAsState()
        Scaffold(topBar = {
            BoardTopBar("Jackpot", 15, onBack, null) { TextButton(onHistory) { Text("History", color = Color.White) } }
        }) { padding ->
            LazyColumn(
                Modifier.fillMaxSize().padding(padding), contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                item { Text("Amount ${money(wallet.balance)}", color = AppColors.gold, fontWeight = FontWeight.Bold) }
                if (state.isLoading) item { CircularProgressIndicator(color = AppColors.accent) }
                state.error?.let { item { LoadErrorRetry(it, vm::load) } }
                items(state.boards, key = { it.id }) { game -> JackpotGameRow.JackpotMarketRow(game) { onGameClick(game.id, game.name) } }
            }
        }
    }
}

/** A jackpot game's row: its name, its jodi result or "**", and whether it takes bets; only an open game can be tapped. */
object JackpotGameRow {
    @JvmStatic
    @Composable
    fun JackpotMarketRow(market: JackpotMarket, onClick: () -> Unit) =
        BoardCard(market.name, market.result ?: "**", market.isOpen, "Open", onClick)
}

/** Jackpot bet (jackpot_bet): jodi bets on one jackpot game, placed as market bets are. */
object JackpotBetScreen {
    @JvmStatic
    @Composable
    fun show(gameId: Long, gameName: String, onBack: () -> Unit, viewModel: BidViewModel?) =
        BetScreen(gameId, gameName, "JODI_DIGIT", "Jackpot Jodi", 14, Chips.NONE, onBack, viewModel, "JACKPOT")
}

/** Jackpot history (jackpot_history). */
object JackpotHistoryScreen {
    @JvmStatic
    @Composable
    fun show(onBack: () -> Unit, viewModel: JackpotViewModel?) = ComposeNavExt.Jackpot(onBack, viewModel ?: hiltViewModel())
}

/**
 * The jackpot history under the name ComposableScreenLambda restarts: the user's jackpot bids and their
 * outcome; and composable, the route registration that NavGraphLambda calls.
 */
object ComposeNavExt {
    /**
     * NavGraphLambda's destination: registers content under route with its arguments (NamedNavArgument, or null for
     * none); the content gets the back-stack entry. The last value is the compiler's defaults mask.
     */
    @JvmStatic
    fun composable(graph: NavGraphBuilder, route: String, arguments: List<*>?, content: ComposableLambda, mask: Int) {
        graph.composable(route, arguments?.map { it as NamedNavArgument } ?: emptyList()) { entry ->
            content(this, entry, currentComposer, 0)
        }
    }

    @JvmStatic
    @Composable
    fun Jackpot(onBack: () -> Unit, viewModel: JackpotViewModel) {
        LaunchedEffect(viewModel) { viewModel.loadHistory() }
        val state by viewModel.historyState.collectAsState()
        Scaffold(topBar = screenBar(17, onBack)) { padding ->
            LazyColumn(Modifier.fillMaxSize().padding(padding), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                if (state.isLoading) item { CircularProgressIndicator(color = AppColors.accent) }
                state.error?.let { item { LoadErrorRetry(it, viewModel::loadHistory) } }
                if (!state.isLoading && state.error == null && state.bids.isEmpty()) item { Text("No bids yet", color = AppColors.textMuted) }
                items(state.bids, key = { it.id }) { BoardBetRow(it) }
            }
        }
    }
}
