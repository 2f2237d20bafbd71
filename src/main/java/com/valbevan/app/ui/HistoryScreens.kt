/*
 * Draws the bid and win history screens and the card rows they share. The bid screen reads
 * BidHistoryViewModel's state: filter chips write the filter, the list groups bids under date
 * headers, and paging goes through vm.pager, which refreshes on a pull, loads the next page when
 * the footer spinner shows, and retries after an error. The win screen hands its state to
 * LoadStateContent, which gets vm::load, and draws the wins once they are loaded. Each screen uses
 * the view model passed in, or Hilt's when that is null. wholeRupees drops the decimals only from
 * whole amounts.
 */
package com.valbevan.app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvatec.sattamatka.domain.model.WinRecord
import com.dorvatec.sattamatka.ui.screens.bids.BidHistoryViewModel
import com.dorvatec.sattamatka.ui.screens.wins.WinHistoryViewModel

/** Rupees, without decimals when whole: 95.0 gives "₹95". */
fun wholeRupees(amount: Double): String = "₹" + if (amount % 1.0 == 0.0) amount.toLong().toString() else "%.2f".format(amount)

/** The bid history screen (route bid_history). */
object BidHistoryScreen {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun show(onBack: () -> Unit, viewModel: BidHistoryViewModel?) {
        // A view model passed in takes precedence; null falls back to the one Hilt provides.
        val vm = viewModel ?: hiltViewModel()
        val state by vm.uiState.collectAsState()
        // page carries the pager's loading, refreshing, error and end flags, and also the items
        // loaded so far.
        val page = state.pageState
        Scaffold(topBar = { InfoTopBar("Bid History", onBack) }, containerColor = AppColors.background) { padding ->
            Column(Modifier.padding(padding).fillMaxSize()) {
                Row(Modifier.horizontalScroll(rememberScrollState()).padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // One chip for each BidFilter entry, in declaration order; the chip equal to
                    // state.filter shows as selected, and a tap writes its filter to vm._filter.
                    BidFilter.entries.forEach { filter ->
                        FilterChip(state.filter == filter, { vm._filter.value = filter }, { Text(filter.label) })
                    }
                }
                // A pull calls vm.pager.refresh, and the indicator shows while page.isRefreshing
                // is true.
                PullToRefreshBox(page.isRefreshing, vm.pager::refresh, Modifier.fillMaxSize()) {
                    LazyColumn(Modifier.fillMaxSize().testTag("bids")) {
                        @Suppress("UNCHECKED_CAST")
                        if (page.isLoading) (MappingLambda(13) as LazyListScope.() -> Unit).invoke(this)
                        // Each date gets a header keyed "date_" plus the date, followed by its
                        // bids keyed by id; lazy list keys must be unique, so a repeated bid id
                        // would fail.
                        state.bidsByDate.forEach { (date, bids) ->
                            item(key = "date_$date") { Text(date, Modifier.padding(12.dp, 8.dp), AppColors.textSecondary, fontWeight = FontWeight.Bold) }
                            items(bids, key = { it.id }) { BidHistoryRows.BidHistoryItem(it) }
                        }
                        val error = page.error
                        // At most one footer is added, tested in this order: an error shows a
                        // retry, a finished list with no bids shows the empty text, and otherwise
                        // a spinner appears if nothing is loading.
                        when {
                            error != null -> item {
                                // Retry refreshes when no items have loaded yet and otherwise asks
                                // for the next page, so a failed first load starts over instead of
                                // appending.
                                ErrorContent(error, { if (page.items.isEmpty()) vm.pager.refresh() else vm.pager.loadNextPage() })
                            }
                            // When endReached is set and there are bids, no footer is added at
                            // all.
                            page.endReached -> if (state.bids.isEmpty()) item { EmptyText("No bids found") }
                            // The spinner item is composed when the list reaches its end; its
                            // LaunchedEffect, keyed on page.items.size, asks for the next page
                            // then, and again each time a page grows the list.
                            !page.isLoading -> item {
                                // Reaching the end of the list loads the next page.
                                LaunchedEffect(page.items.size) { vm.pager.loadNextPage() }
                                CircularProgressIndicator(Modifier.fillMaxWidth().wrapContentWidth().padding(12.dp), AppColors.primary)
                            }
                        }
                    }
                }
            }
        }
    }
}

/** The rows of the bid history. */
object BidHistoryRows {
    @JvmStatic
    @Composable
    fun BidHistoryItem(entry: BidHistoryEntry) = BidHistoryItem(entry, null)

    /** The same row; a tap gives its entry to onClick. */
    @JvmStatic
    @Composable
    fun BidHistoryItem(entry: BidHistoryEntry, onClick: ((BidHistoryEntry) -> Unit)?) {
        // With onClick given, it is wrapped so that a tap passes this entry; null leaves the card
        // with no click handler.
        HistoryCard(onClick?.let { { it(entry) } }) {
            // weight(1f) lets the text column take the row's free width, which pushes the status
            // label to the right edge.
            Column(Modifier.weight(1f)) {
                Text(entry.marketName, fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
                Text("${entry.gameType} • ${entry.session}", fontSize = 12.sp, color = AppColors.textSecondary)
                // The amount goes through wholeRupees, so 50.0 shows "Points ₹50" and 12.5 shows
                // "Points ₹12.50".
                Text("Number ${entry.number}  •  Points ${wholeRupees(entry.amount)}", fontSize = 13.sp, color = AppColors.textPrimary)
            }
            // Status is matched exactly: "WIN" shows the win amount in the primary colour and
            // "LOSS" shows in the error colour; any other value, including "win" in lower case,
            // shows as Pending.
            val (label, color) = when (entry.status) {
                "WIN" -> "Won ${wholeRupees(entry.winAmount)}" to AppColors.primary
                "LOSS" -> "Lost" to AppColors.error
                else -> "Pending" to AppColors.warning
            }
            Text(label, color = color, fontWeight = FontWeight.Bold)
        }
    }
}

/** A white card row of a history list; a tap calls onClick, if given. */
@Composable
fun HistoryCard(onClick: (() -> Unit)? = null, content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit) {
    // The clickable modifier is chained after the padding, so taps register on the card itself and
    // not on its outer 12 dp margin.
    val tap = if (onClick == null) Modifier else Modifier.clickable(onClick = onClick)
    Card(Modifier.fillMaxWidth().padding(12.dp, 4.dp).then(tap), colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground)) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically, content = content)
    }
}

/** The win history's header: back and title, in WinHistorySurface's rounded surface. */
fun WinHistoryHeaderBody(onBack: Function0<Any?>): @Composable () -> Unit = {
    Row(Modifier.statusBarsPadding().padding(8.dp, 12.dp), verticalAlignment = Alignment.CenterVertically) {
        // The result of onBack is ignored; the icon and the title both use the primary colour.
        IconButton({ onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = AppColors.primary) }
        Text("Win History", color = AppColors.primary, fontSize = 20.sp, fontWeight = FontWeight.Bold)
    }
}

/** The win history screen (route win_history). */
object WinHistoryScreen {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun show(onBack: () -> Unit, viewModel: WinHistoryViewModel?) {
        val vm = viewModel ?: hiltViewModel()
        val state by vm.uiState.collectAsState()
        // WinHistorySurface(onBack) is cast to a composable lambda so that it can serve as the
        // Scaffold's top bar.
        Scaffold(topBar = WinHistorySurface(onBack) as @Composable () -> Unit, containerColor = AppColors.background) { padding ->
            LoadStateContent(state, vm::load, Modifier.padding(padding)) { wins ->
                LazyColumn(Modifier.padding(padding).fillMaxSize()) {
                    // An empty list gets a single item with the empty text, and no win rows follow
                    // it.
                    if (wins.isEmpty()) item { EmptyText("No winnings yet") }
                    // MappingLambda(12) supplies each win's key; rows are drawn by
                    // TitleFormatter.WinHistoryEntryRow with no click handler.
                    items(wins, key = MappingLambda(12) as (WinRecord) -> Any) { TitleFormatter.WinHistoryEntryRow(it, null) }
                }
            }
        }
    }
}
