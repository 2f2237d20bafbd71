/*
 * Builds the starline dashboard and bet screens, plus the cards, error block and bid rows they
 * share with the jackpot screens. The dashboard reads slots, refresh state and wallet from its
 * view model, and passes a tap on an open slot out as the slot's id and time. The bet screen keeps
 * the chosen game type and hands everything else to BetScreen. The history list switches on the
 * selected tab between the user's bids and the declared results. money prints at most two decimals
 * after its prefix sign, so 12.5 gives 12.5 and 100.0 gives 100.
 */
package com.valbevan.app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvatec.sattamatka.data.starline.dto.StarlineBetHistoryItem
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel
import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel
import java.text.DecimalFormat

// The starline screens under the names NavDestinationContent calls (variants 8 and 9), and the parts that
// StarlineDashboardContent and the starline history files use.

internal fun money(amount: Double) = "\u20b9" + DecimalFormat("0.##").format(amount)

/** Starline's top-bar kind: ScreenBarLambda's default branch. */
internal const val STARLINE_BAR = -1

/** A top bar with a title, a back button and the balance. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BoardTopBar(title: String, barKind: Int, onBack: () -> Unit, balance: Double?, actions: @Composable () -> Unit = {}) =
    TopAppBar(
        title = { Text(title, color = Color.White, fontWeight = FontWeight.Bold) },
        navigationIcon = screenBar(barKind, onBack),
        actions = {
            actions()
            balance?.let { Text(money(it), Modifier.padding(end = 16.dp), Color.White) }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = AppColors.primary),
    )

/** Starline dashboard (starline_dashboard): the day's slots; an open slot opens its bets, history the starline history. */
object StarlineDashboardScreen {
    // @JvmStatic lets Java callers invoke show directly on the class instead of through INSTANCE.
    @JvmStatic
    @Composable
    fun show(onSlotClick: (Long, String) -> Unit, onBack: () -> Unit, onHistory: () -> Unit, viewModel: StarlineViewModel?) {
        // A null view model falls back to one obtained from Hilt.
        val vm = viewModel ?: hiltViewModel()
        // Calls retry when the screen enters composition, and again only if the view model
        // instance changes.
        LaunchedEffect(vm) { vm.retry() }
        // Kept as a State rather than delegated, because StarlineDashboardContent takes the State
        // itself.
        val refresh = vm.refreshState.collectAsState()
        val slots by vm.slots.collectAsState()
        // The top bar shows this wallet's balance after its other actions.
        val wallet by vm.walletState.collectAsState()
        Scaffold(topBar = {
            BoardTopBar("Starline", STARLINE_BAR, onBack, wallet.balance) {
                // This button is drawn before the balance, because BoardTopBar places the given
                // actions first.
                TextButton(onHistory) { Text("History", color = Color.White) }
            }
        }) { padding ->
            Box(Modifier.fillMaxSize().padding(padding)) {
                // StarlineDashboardContent returns a lambda over the box's scope, which is invoked
                // here with this. The callback ignores its first argument and passes on the slot's
                // actualId and time.
                StarlineDashboardContent(vm, refresh, slots) { _, item -> onSlotClick(item.game.actualId, item.game.time) }(this)
            }
        }
    }
}

/** A load's error with a retry button. */
@Composable
fun LoadErrorRetry(message: String, onRetry: () -> Unit) {
    // Centres the message and the button in all the space given, with 24dp of padding.
    Column(Modifier.fillMaxSize().padding(24.dp), Arrangement.Center, Alignment.CenterHorizontally) {
        Text(message, color = AppColors.error)
        // The button only calls onRetry; any loading state is left to the caller.
        Button(onRetry, Modifier.padding(top = 12.dp)) { Text("RETRY") }
    }
}

/** A slot: its time, its result or "***-*", and whether it takes bets; only an open slot can be tapped. */
@Composable
fun StarlineGameCard(gameItem: StarlineGameItem, onClick: (StarlineGameItem) -> Unit) {
    val slot = gameItem.game
    // A slot with no result yet shows the placeholder, and an open slot is labelled as running.
    BoardCard(slot.time, slot.result ?: "***-*", slot.isOpen, "Betting is running") { onClick(gameItem) }
}

/** A starline slot's or jackpot game's card: its title and result, and open or closed; only an open one can be tapped. */
@Composable
internal fun BoardCard(title: String, result: String, isOpen: Boolean, openLabel: String, onClick: () -> Unit) {
    // enabled = isOpen turns taps off for closed cards, so onClick runs only for open ones.
    Card(
        Modifier.fillMaxWidth().clickable(enabled = isOpen, onClick = onClick),
        colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground),
    ) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) takes the spare width, which pushes the status text to the right edge.
            Column(Modifier.weight(1f)) {
                Text(title, color = AppColors.textPrimary, fontWeight = FontWeight.Bold)
                Text(result, color = AppColors.gold)
            }
            // An open card shows the caller's label in the accent color; a closed card shows
            // Closed in the error color.
            Text(if (isOpen) openLabel else "Closed", color = if (isOpen) AppColors.accent else AppColors.error)
        }
    }
}

/** The game types a starline slot takes. */
private val starlineGameTypes = listOf("SINGLE_DIGIT", "SINGLE_PANNA", "DOUBLE_PANNA", "TRIPLE_PANNA")

/** Starline bet (starline_bet): bets of one game type on one slot, placed as market bets are. */
object StarlineBetScreen {
    @JvmStatic
    @Composable
    fun show(slotId: Long, slotTime: String, onBack: () -> Unit, viewModel: BidViewModel?) {
        // rememberSaveable keeps the chosen type across recreation. It starts at the first type,
        // SINGLE_DIGIT.
        var gameType by rememberSaveable { mutableStateOf(starlineGameTypes[0]) }
        // The chips follow the type: PANNA when BetRules.isPanna says so, PICK otherwise. They
        // change whenever the chip row changes the type.
        val chips = if (BetRules.isPanna(gameType)) Chips.PANNA else Chips.PICK
        // BetScreen gets the raw type as it is, plus a label with underscores turned to spaces, so
        // SINGLE_PANNA reads SINGLE PANNA. The chip row is passed as a header item.
        BetScreen(slotId, "Starline $slotTime", gameType, gameType.replace('_', ' '), STARLINE_BAR, chips, onBack, viewModel, "STARLINE", header = {
            item {
                LazyRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    items(starlineGameTypes) { type ->
                        val label = type.lowercase().split('_').joinToString(" ") { it.replaceFirstChar(Char::uppercase) }
                        // A chip is selected when its type equals the current one. Tapping it sets
                        // gameType, which recomposes the screen with the new type and chips. The
                        // label is title-cased word by word, so DOUBLE_PANNA shows Double Panna.
                        FilterChip(type == gameType, { gameType = type }, { Text(label) })
                    }
                }
            }
        })
    }
}

/** The starline history's title and tab divider. */
object SharedComposables {
    val historyTitle: @Composable () -> Unit = { Text("Starline History", color = Color.White, fontWeight = FontWeight.Bold) }
    /**
     * Empty, so the tab row draws no divider.
     */
    val tabDivider: @Composable () -> Unit = {}
}

/**
 * Calls the composable that screenBar returns for the starline kind straight away.
 */
@Composable
fun StarlineBackButton(onBack: () -> Unit) = screenBar(STARLINE_BAR, onBack)()

/**
 * Slides the white indicator to the selected tab; selectedTab must be a valid index into
 * tabPositions.
 */
@Composable
fun StarlineTabIndicator(tabPositions: List<TabPosition>, selectedTab: MutableIntState) =
    TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(tabPositions[selectedTab.intValue]), color = Color.White)

/**
 * A tab is selected when its index matches selectedTab, and tapping it writes that index.
 */
@Composable
fun StarlineHistoryTab(index: Int, title: String, selectedTab: MutableIntState) =
    Tab(selectedTab.intValue == index, { selectedTab.intValue = index }, text = { Text(title) })

/** The history tab's list: tab 0 the user's bids, tab 1 the slots' declared results; the balance above. */
@Composable
fun StarlineHistoryItemContent(
    history: List<MatkaResult>, balance: Double, viewModel: StarlineViewModel, selectedIndex: Int, historyState: State<StarlineHistoryState>,
) {
    // Reading value during composition makes this list recompose whenever the history state
    // changes.
    val state = historyState.value
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The balance line stays at the top on both tabs.
        item { Text("Balance ${money(balance)}", color = AppColors.textSecondary) }
        if (selectedIndex == 0) {
            state.error?.let { item { LoadErrorRetry(it, viewModel::loadHistory) } }
            // "No bids yet" appears only once loading is over and there is no error, so it never
            // shows during a load or next to the error.
            if (!state.isLoading && state.error == null && state.bids.isEmpty()) item { Text("No bids yet", color = AppColors.textMuted) }
            // Rows are keyed by bid id so each row stays tied to its bid. LazyColumn rejects
            // duplicate keys, so ids must be unique.
            items(state.bids, key = { it.id }) { BoardBetRow(it) }
        } else {
            // The results tab shows no loading or error state, only the list or its empty text.
            if (history.isEmpty()) item { Text("No results yet", color = AppColors.textMuted) }
            items(history) { result ->
                Row(Modifier.fillMaxWidth()) {
                    Text(result.time, Modifier.weight(1f), AppColors.textPrimary)
                    Text(result.result, color = AppColors.gold, fontWeight = FontWeight.Bold)
                }
            }
        }
    }
}

/** One starline or jackpot bid: where, the number and points, and its outcome. */
@Composable
internal fun BoardBetRow(bid: StarlineBetHistoryItem) {
    Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground)) {
        Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text("${bid.boardName} \u00b7 ${bid.gameType.replace('_', ' ')}", color = AppColors.textSecondary)
                // The amount is cut to an integer, so 10.9 shows as 10 points.
                Text("${bid.number} for ${bid.amount.toInt()} points", color = AppColors.textPrimary, fontWeight = FontWeight.Bold)
            }
            // Any status other than WIN or LOSS, including an unknown one, shows as Pending.
            val (text, color) = when (bid.status) {
                "WIN" -> "Won ${money(bid.winAmount)}" to AppColors.accent
                "LOSS" -> "Lost" to AppColors.error
                else -> "Pending" to AppColors.textMuted
            }
            Text(text, color = color)
        }
    }
}
