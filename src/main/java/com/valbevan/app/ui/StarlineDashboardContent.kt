/*
 * Draws the starline game list in one of three states read from uiState: a centred spinner while
 * refreshing, an error view whose retry calls the view model, or otherwise the list. Refreshing is
 * checked first, so it hides any error message. The items list is untyped: only StarlineGameItem
 * entries draw a card, and any other entry takes a slot but draws nothing.
 */
package com.valbevan.app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel

class StarlineDashboardContent(
    private val viewModel: StarlineViewModel,
    private val uiState: State<RefreshState>,
    private val items: List<Any?>,
    private val onItemClick: (Int, StarlineGameItem) -> Unit
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        // Reading uiState.value during composition subscribes to the state, so the content
        // recomposes when refresh or error status changes.
        uiState.value.let { state ->
            if (state.isRefreshing) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = AppColors.accent)
                }
            } else if (state.errorMessage != null) {
                LoadErrorRetry(state.errorMessage, viewModel::retry)
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // The key is the game id when present and the position otherwise, so cards
                    // keep their identity when the list changes; keys must be unique across the
                    // list.
                    itemsIndexed(items, key = { index, item -> (item as? StarlineGameItem)?.game?.id ?: index }) { index, item ->
                        (item as? StarlineGameItem)?.let { gameItem ->
                            StarlineGameCard(gameItem = gameItem, onClick = { onItemClick(index, it) })
                        }
                    }
                }
            }
        }
    }
}
