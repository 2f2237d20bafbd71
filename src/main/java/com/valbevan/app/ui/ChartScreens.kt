/*
 * Renders one market's result chart from the view model's uiState, choosing between a loading
 * list, an error with retry, an empty message, a seven-column jodi grid or a list of daily panel
 * rows. The two chips flip showJodi by writing straight into the view model's _uiState, and the
 * status text reflects the refreshing and polling fields. Play hands the market's id and name to
 * onPlay. ChartEntryRow and JodiCell draw a single entry in each of the two views.
 */
package com.valbevan.app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvatec.sattamatka.data.remote.dto.ChartEntry
import com.dorvatec.sattamatka.ui.screens.chart.ChartViewModel
import kotlinx.coroutines.flow.update

/** The market chart screen (route chart/{marketId}/{marketName}); [onPlay] gets the market's id and name. */
object MarketChartScreen {
    /**
     * Only a null viewModel falls back to Hilt, so a caller can supply its own instance.
     */
    @JvmStatic
    @Composable
    fun show(onBack: () -> Unit, onPlay: (Long, String) -> Unit, viewModel: ChartViewModel?) {
        // hiltViewModel() runs only when the argument is null; a passed instance is used
        // unchanged.
        val vm = viewModel ?: hiltViewModel()
        // collectAsState recomposes the screen on each new uiState value, and `by` reads its
        // current value.
        val state by vm.uiState.collectAsState()
        // The refresh action in the top bar calls the same vm.refresh that the error view's retry
        // uses.
        Scaffold(
            topBar = { InfoTopBar("${state.marketName} Chart", onBack, actions = { IconButton(vm::refresh) { Icon(Icons.Default.Refresh, "Refresh") } }) },
            containerColor = AppColors.background,
        ) { padding ->
            Column(Modifier.padding(padding).fillMaxSize()) {
                // Holds the view switch, the status text and Play on one line.
                Row(Modifier.fillMaxWidth().padding(12.dp, 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    // The two chips are the two values of one flag: Panel sets showJodi to false
                    // and Jodi sets it to true. update applies copy to the current state without
                    // going through a view model method.
                    FilterChip(!state.showJodi, { vm._uiState.update { it.copy(showJodi = false) } }, { Text("Panel") })
                    // Selected exactly when Panel is not, because both chips read the same
                    // showJodi.
                    FilterChip(state.showJodi, { vm._uiState.update { it.copy(showJodi = true) } }, { Text("Jodi") })
                    // Refreshing takes priority over the countdown, and neither state shows an
                    // empty string. For example, isPolling with secondsToRefresh 12 shows "Refresh
                    // in 12s". weight(1f) gives this text the leftover width, so its end alignment
                    // pushes it against the Play button.
                    Text(
                        if (state.isRefreshing) "Refreshing…" else if (state.isPolling) "Refresh in ${state.secondsToRefresh}s" else "",
                        Modifier.weight(1f), AppColors.textSecondary, 12.sp, textAlign = TextAlign.End,
                    )
                    // Passes the state's current id and name at click time rather than values
                    // captured earlier.
                    Button({ onPlay(state.marketId, state.marketName) }, colors = ButtonDefaults.buttonColors(containerColor = AppColors.accent)) { Text("Play", color = Color.Black) }
                }
                // Drawn above whichever branch follows, so a failed refresh is reported while the
                // entries stay visible.
                if (state.refreshFailed) Text("Could not refresh: ${state.error}", Modifier.padding(12.dp, 0.dp), AppColors.error, 12.sp)
                // A local copy lets the second branch smart-cast error to non-null, which a read
                // through the delegated state does not allow.
                val error = state.error
                // Covers the cast of the loading content below.
                @Suppress("UNCHECKED_CAST")
                when {
                    // The branches are checked in order: loading first, then empty with error,
                    // then plain empty. So an error with entries present still shows the entries.
                    state.isLoading -> LazyColumn(Modifier.fillMaxSize(), content = MappingLambda(13) as LazyListScope.() -> Unit)
                    // The full error view appears only when there is nothing to show; its retry
                    // calls refresh.
                    state.entries.isEmpty() && error != null -> ErrorContent(error, vm::refresh)
                    // An empty list with no error means no results exist yet.
                    state.entries.isEmpty() -> EmptyText("No results yet")
                    // Exactly seven fixed columns, so entries wrap into rows of seven in list
                    // order.
                    state.showJodi -> LazyVerticalGrid(GridCells.Fixed(7), Modifier.fillMaxSize().padding(8.dp)) {
                        // Only each entry's jodi is drawn in the grid view.
                        items(state.entries) { JodiCell(it.jodi) }
                    }
                    else -> LazyColumn(Modifier.fillMaxSize()) {
                        // Rows are keyed by date, which keeps each row's identity across
                        // refreshes; LazyColumn requires the keys to be unique, so two entries
                        // with the same date would fail.
                        items(state.entries, key = { it.date }) { ChartEntryRow(it, Modifier.fillMaxWidth()) }
                    }
                }
            }
        }
    }

    /** One day of the panel chart: date, open panna, jodi, close panna. */
    @JvmStatic
    @Composable
    fun ChartEntryRow(entry: ChartEntry, modifier: Modifier) {
        // background comes before padding, so the card colour fills the padded area too.
        Row(modifier.background(AppColors.cardBackground).padding(12.dp, 10.dp), verticalAlignment = Alignment.CenterVertically) {
            // The weights total 4.4, so the date takes about 32% of the width and each of the
            // other three columns about 23%.
            Text(entry.date, Modifier.weight(1.4f), AppColors.textSecondary, 13.sp)
            Text(entry.openPanna, Modifier.weight(1f), AppColors.textPrimary, textAlign = TextAlign.Center)
            // The jodi is the emphasised middle column: larger, bold and in the primary colour.
            Text(entry.jodi, Modifier.weight(1f), AppColors.primary, 18.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
            Text(entry.closePanna, Modifier.weight(1f), AppColors.textPrimary, textAlign = TextAlign.Center)
        }
    }
}

/**
 * Draws one jodi of the seven-column grid.
 */
@Composable
private fun JodiCell(jodi: String) {
    // The first padding(2.dp) sits outside the background and leaves a gap between cells. The
    // vertical padding after it sits inside the coloured area.
    Text(jodi, Modifier.padding(2.dp).background(AppColors.cardBackground).padding(vertical = 10.dp), AppColors.primary,
        fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
}
