/*
 * Wraps the starline history list in a pull-to-refresh box. The spinner follows historyState's
 * isLoading, a pull calls viewModel.loadHistory, and StarlineHistoryItemContent draws the list
 * itself.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.valbevan.app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel

/**
 * The refresh lambda is remembered per view model, so recompositions hand the box the same
 * instance.
 */
@Composable
fun StarlineHistoryContent(
    padding: PaddingValues, balance: Double, selectedIndex: Int, historyState: State<StarlineHistoryState>,
    viewModel: StarlineViewModel, history: List<MatkaResult>
) = PullToRefreshBox(
    isRefreshing = historyState.value.isLoading,
    onRefresh    = remember(viewModel) { { viewModel.loadHistory() } },
    modifier     = Modifier.fillMaxSize().padding(padding)
) {
    StarlineHistoryItemContent(history, balance, viewModel, selectedIndex, historyState)
}
