/*
 * Renders the game-type selection screen. show takes the passed GameTypeViewModel or gets one from
 * Hilt, collects its uiState and places GameTypeSelectionContent inside a Scaffold whose coloured
 * top bar is also the wallet tap target. The content draws a title, then picks a branch from the
 * current state: a spinner while loading, an error panel whose retry calls refresh on the view
 * model, or a two-column grid of game cards sorted by order. A card tap reaches onGameTypeSelected
 * only when the game is open and GameRoutes has a route for its key; otherwise a toast explains
 * why.
 */
package com.valbevan.app.ui

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.screens.gametype.GameTypeViewModel
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * Receives the State holder rather than its value, so the read of uiState.value below makes this
 * composable recompose whenever the view model emits a new state.
 */
@Composable
private fun GameTypeSelectionContent(
    innerPadding: androidx.compose.foundation.layout.PaddingValues,
    onItemClick: (GameTypeItem) -> Unit,
    title: String,
    uiState: State<GameTypeUiState>,
    viewModel: GameTypeViewModel
) {
    // Fills the Scaffold's padded area and centres its child horizontally, so the width-capped
    // column sits in the middle on wide screens.
    Box(
        Modifier.fillMaxSize().padding(innerPadding).background(AppColors.background),
        contentAlignment = Alignment.TopCenter
    ) {
        // fillMaxSize followed by widthIn caps the width at 680dp; on narrower screens the column
        // takes the full width.
        Column(
            Modifier.fillMaxSize().widthIn(max = 680.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Title header
            Box(
                Modifier.fillMaxWidth().padding(vertical = 16.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    title.uppercase(),
                    color = AppColors.onBackground,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Black,
                    textAlign = TextAlign.Center
                )
            }

            // Each branch applies weight(1f) to its body, so the spinner, error panel or grid gets
            // only the height left below the title header.
            when (val state = uiState.value) {
                is GameTypeUiState.Loading -> {
                    Box(Modifier.fillMaxSize().weight(1f), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(color = AppColors.primary)
                    }
                }
                is GameTypeUiState.Error -> {
                    Box(Modifier.fillMaxSize().weight(1f), contentAlignment = Alignment.Center) {
                        Column(
                            Modifier.padding(32.dp), 
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Icon(Icons.Default.ErrorOutline, null, Modifier.size(48.dp), tint = AppColors.error)
                            Spacer(modifier = Modifier.height(16.dp))
                            Text(state.message, color = AppColors.error, fontWeight = FontWeight.Bold)
                            Spacer(modifier = Modifier.height(16.dp))
                            // Retry only asks the view model to reload; the screen changes again
                            // only when uiState later emits a new state.
                            Button(
                                onClick = { viewModel.refresh() },
                                colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary, contentColor = Color.White)
                            ) { Text("RETRY") }
                        }
                    }
                }
                is GameTypeUiState.Success -> {
                    // Read once and passed to every card, so all cards share the same blink
                    // setting.
                    val shouldBlink = state.shouldBlink
                    val context = LocalContext.current
                    // Keyed on state.games, so the sort runs again only when a games list that is
                    // not equal to the previous one arrives.
                    val sortedGames = remember(state.games) { 
                        // A missing order counts as 3, so orders [1, null, 5] sort as 1, null, 5.
                        // sortedBy is stable, so games with equal keys keep the order they had in
                        // the list.
                        state.games.sortedBy { it.order ?: 3 } 
                    }

                    LazyVerticalGrid(
                        columns = GridCells.Fixed(2),
                        modifier = Modifier.weight(1f),
                        contentPadding = PaddingValues(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 24.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        horizontalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        items(sortedGames) { gameType ->
                            GameTypeCard(
                                gameType = gameType,
                                shouldBlink = shouldBlink,
                                onClick = {
                                    if (gameType.isOpen) {
                                        // The route is only checked for null here; onItemClick
                                        // receives the game itself, not the route.
                                        val route = GameRoutes.getRouteForGameType(gameType.key)
                                        if (route != null) {
                                            onItemClick(gameType)
                                        } else {
                                            // An open game with no mapped route gets this toast
                                            // instead of being selected.
                                            Toast.makeText(context, "Game option not available yet", Toast.LENGTH_SHORT).show()
                                        }
                                    } else {
                                        // A closed game shows this toast whether or not it has a
                                        // route, because isOpen is checked first.
                                        Toast.makeText(context, "Market is closed", Toast.LENGTH_SHORT).show()
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The game-type selection screen (route game_type_selection/{marketId}/{marketName}), under the name
 * NavDestinationContent calls: the top bar with back and the wallet balance (a tap on the bar opens the wallet), then
 * the market's game types.
 */
object GameTypeSelectionScreen {
    @JvmStatic
    @Composable
    fun show(
        title: String,
        onGameTypeSelected: (GameTypeItem) -> Unit,
        onBack: () -> Unit,
        onWalletClick: () -> Unit,
        viewModel: GameTypeViewModel?,
    ) {
        // A null viewModel falls back to hiltViewModel, which is scoped to the current
        // ViewModelStoreOwner.
        val vm = viewModel ?: hiltViewModel()
        val uiState = vm.uiState.collectAsState()
        Scaffold(
            topBar = {
                Surface(onWalletClick, color = AppColors.primary) {
                    // statusBarsPadding keeps the row's contents below the status bar while the
                    // surface colour still extends behind it.
                    Row(Modifier.fillMaxWidth().statusBarsPadding().padding(vertical = 8.dp)) { GameTypeTopBarActions(uiState, onBack) }
                }
            },
        ) { padding -> GameTypeSelectionContent(padding, onGameTypeSelected, title, uiState, vm) }
    }
}
