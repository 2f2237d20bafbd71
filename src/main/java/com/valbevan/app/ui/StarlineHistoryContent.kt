/*
 * Draws the starline history screens. show loads history once per view model and keeps the
 * selected tab in remembered state seeded from initialTab. It hands that same tab state to the top
 * bar's tab row, indicator and tabs, and its current value to the body. Starline opens show on the
 * first tab. showBidConfirmation reads the same history state, keeps only bids with status WIN,
 * and lists them under their summed winnings.
 */
package com.valbevan.app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TabRow
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel

/**
 * Top bar of the history screen: a transparent app bar and tab row over a vertical gradient, so
 * the gradient shows behind both. The box fills the width and wraps its height.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun StarlineHistoryContent(
    navigation: () -> Unit,
    selectedTab: MutableIntState,
    tabs: List<String>
) {
    Box(modifier = Modifier.fillMaxWidth().background(Brush.verticalGradient(listOf(AppColors.gradientTop, AppColors.gradientBottom)))) {
        Column {
            TopAppBar(
                title = SharedComposables.historyTitle,
                navigationIcon = { StarlineBackButton(navigation) },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.Transparent,
                    scrolledContainerColor = Color.Transparent
                )
            )
            // The index is read from the shared state, so a change to it recomposes the row and
            // moves the indicator.
            TabRow(
                selectedTabIndex = selectedTab.intValue,
                containerColor = Color.Transparent,
                contentColor = Color.White,
                indicator = { tabPositions -> StarlineTabIndicator(tabPositions, selectedTab) },
                divider = SharedComposables.tabDivider
            ) { tabs.forEachIndexed { index, title -> StarlineHistoryTab(index, title, selectedTab) } }
        }
    }
}

/** The starline histories under the names NavDestinationContent calls (variants 10 and 11). */
object StarlineHistoryScreen {
    /** Starline history (starline_history): tab 0 the user's bids, tab 1 the day's results, starting on initialTab. */
    @JvmStatic
    @Composable
    fun show(onBack: () -> Unit, initialTab: Int, viewModel: StarlineViewModel?) {
        // A view model passed in by the caller is used first. Otherwise Hilt supplies one from the
        // current ViewModelStoreOwner.
        val vm = viewModel ?: hiltViewModel()
        // Keyed on vm, so history loads on first composition and again only when a different view
        // model instance arrives, not on every recomposition.
        LaunchedEffect(vm) { vm.loadHistory() }
        // remember has no key, so a later change to initialTab does not reset the selection made
        // on screen.
        val selectedTab = remember { mutableIntStateOf(initialTab) }
        // Passed on as State rather than unwrapped with by, so the body reads the value itself.
        val historyState = vm.historyState.collectAsState()
        val slots by vm.slots.collectAsState()
        val wallet by vm.walletState.collectAsState()
        // Slots whose game has no result are dropped. For example, three slots with one result
        // still pending give two entries, each pairing the game's time with its result.
        val results = slots.mapNotNull { item -> item.game.result?.let { MatkaResult(item.game.time, it) } }
        Scaffold(topBar = { StarlineHistoryContent(onBack, selectedTab, listOf("My Bids", "Results")) }) { padding ->
            StarlineHistoryContent(padding, wallet.balance, selectedTab.intValue, historyState, vm, results)
        }
    }

    /** The history on its first tab (the shape ComposableScreenLambda restarts). */
    @JvmStatic
    @Composable
    fun Starline(onBack: () -> Unit, viewModel: StarlineViewModel) = show(onBack, 0, viewModel)

    /** Starline win history (starline_win_history): the user's winning starline bids and their total. */
    @JvmStatic
    @Composable
    fun showBidConfirmation(onBack: () -> Unit, viewModel: StarlineViewModel?) {
        val vm = viewModel ?: hiltViewModel()
        LaunchedEffect(vm) { vm.loadHistory() }
        val state by vm.historyState.collectAsState()
        // Only the exact string "WIN" counts, so any other status or different letter case is left
        // out.
        val wins = state.bids.filter { it.status == "WIN" }
        Scaffold(topBar = { BoardTopBar("Starline Wins", STARLINE_BAR, onBack, null) }) { padding ->
            LazyColumn(Modifier.fillMaxSize().padding(padding), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The error row comes first, and its retry calls loadHistory again.
                state.error?.let { item { LoadErrorRetry(it, vm::loadHistory) } }
                // Shown even while loading or after an error. The total covers whatever bids are
                // already in state, and it is 0 when there are no wins.
                item { Text("Total won ${money(wins.sumOf { it.winAmount })}", color = AppColors.textSecondary) }
                // The empty message appears only after loading finishes without an error, so it
                // never shows next to the error row or before data arrives.
                if (!state.isLoading && state.error == null && wins.isEmpty()) item { Text("No wins yet", color = AppColors.textMuted) }
                // Lazy list keys must be unique, so two winning bids with the same id make the
                // list throw.
                items(wins, key = { it.id }) { BoardBetRow(it) }
            }
        }
    }
}
