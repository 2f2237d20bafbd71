package com.valbevan.app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel

// The bet screens of digits, jodis and pannas, under the names ComposeRouteLambda calls (routeIds 5-9 and 24).

/** Single digit bet (single_digit_bet): pick a digit, enter points, add, submit. */
object SingleDigitBetScreen {
    @JvmStatic
    @Composable
    fun show(marketId: Long, marketName: String, onBack: () -> Unit, viewModel: BidViewModel?) =
        BetScreen(marketId, marketName, "SINGLE_DIGIT", "Single Digit", 27, Chips.PICK, onBack, viewModel)
}

/** Single bulk digit bet (single_bulk_digit_bet): enter points, then each digit tapped is added with them. */
object SingleBulkDigitBetScreen {
    @JvmStatic
    @Composable
    fun show(marketId: Long, marketName: String, onBack: () -> Unit, viewModel: BidViewModel?) =
        BetScreen(marketId, marketName, "SINGLE_DIGIT", "Single Bulk Digit", 26, Chips.BULK, onBack, viewModel)
}

/** Jodi digit bet (jodi_digit_bet). */
object JodiDigitBetScreen {
    @JvmStatic
    @Composable
    fun show(marketId: Long, marketName: String, onBack: () -> Unit, viewModel: BidViewModel?) =
        BetScreen(marketId, marketName, "JODI_DIGIT", "Jodi Digit", 19, Chips.NONE, onBack, viewModel)
}

/** Jodi bulk bet (jodi_bulk_bet): several jodis at once, separated by spaces or commas. */
object JodiBulkBetScreen {
    @JvmStatic
    @Composable
    fun show(marketId: Long, marketName: String, onBack: () -> Unit, viewModel: BidViewModel?) =
        BetScreen(marketId, marketName, "JODI_DIGIT", "Jodi Bulk", 18, Chips.NONE, onBack, viewModel)
}

/** Panna bet (panna_bet) of pannaType SINGLE_PANNA, DOUBLE_PANNA or TRIPLE_PANNA; a digit picks its pannas. */
object PannaBetScreen {
    @JvmStatic
    @Composable
    fun show(marketId: Long, marketName: String, pannaType: String, onBack: () -> Unit, viewModel: BidViewModel?) =
        BetScreen(marketId, marketName, pannaType, pannaType.replace('_', ' '), 23, Chips.PANNA, onBack, viewModel)
}

/** Bid entry (bid_entry) for any game type: numbers and points typed in. */
object BidEntryScreen {
    @JvmStatic
    @Composable
    fun show(marketId: Long, marketName: String, gameType: String, onBack: () -> Unit, viewModel: BidViewModel?) =
        BetScreen(marketId, marketName, gameType, gameType.replace('_', ' '), 4, Chips.NONE, onBack, viewModel)
}

/** What the digit chips do: none shown, pick the number, add a bid at once, or fill in the pannas of the digit. */
internal enum class Chips { NONE, PICK, BULK, PANNA }

private val digits = (0..9).toList()

/** Composes content with the composer that a decompiled composable lambda holds. */
@Suppress("UNCHECKED_CAST")
fun Composer.compose(content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(this, 0)
}

/**
 * A bet screen: top bar, session, the entry form, the bet list, its total and submit. A form given replaces the digit
 * chips, number and points fields and the ADD button; it adds its bids through the view model itself. kind STARLINE or
 * JACKPOT bets on a starline slot or jackpot game (no sessions); header leads the list.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BetScreen(
    marketId: Long,
    marketName: String,
    gameType: String,
    title: String,
    barKind: Int,
    chips: Chips,
    onBack: () -> Unit,
    viewModel: BidViewModel?,
    kind: String = "MARKET",
    header: LazyListScope.() -> Unit = {},
    form: (@Composable () -> Unit)? = null,
) {
    val vm = viewModel ?: hiltViewModel()
    LaunchedEffect(marketId, gameType) { vm.start(marketId, gameType, kind) }
    val uiState = vm.uiState.collectAsState()
    val state = uiState.value
    val wallet by vm.walletState.collectAsState()
    var numbers by remember { mutableStateOf("") }
    var points by remember { mutableStateOf("") }
    var digit by remember { mutableIntStateOf(-1) }
    val onDigit = object : (Any?) -> Any? {
        override fun invoke(value: Any?): Any {
            digit = value as Int
            when (chips) {
                Chips.BULK -> vm.addBids("$digit", points)
                Chips.PANNA -> numbers = BetRules.pannasOf(gameType, digit).joinToString(" ")
                else -> numbers = "$digit"
            }
            return Unit
        }
    }
    Scaffold(topBar = { BoardTopBar(marketName, barKind, onBack, wallet.balance) }) { padding ->
        LazyColumn(
            Modifier.fillMaxSize().padding(padding).background(AppColors.background),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            header()
            item { Text(title.uppercase(), color = AppColors.onBackground, fontWeight = FontWeight.Black) }
            if (kind == "MARKET" && !BetRules.isJodi(gameType)) {
                item {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        listOf("OPEN", "CLOSE").forEach { session ->
                            FilterChip(
                                selected = state.session == session,
                                onClick = { vm.setSession(session) },
                                label = { Text(session) },
                                enabled = session == "CLOSE" || state.canBetOpen,
                            )
                        }
                    }
                }
            }
            if (form != null) item { form() }
            if (form == null && chips != Chips.NONE) {
                @Suppress("UNCHECKED_CAST")
                val row = LazyRowItems(digits, if (chips == Chips.BULK) -1 else digit, onDigit) as LazyListScope.() -> Unit
                item { LazyRow(horizontalArrangement = Arrangement.spacedBy(6.dp), content = row) }
            }
            if (form == null) item {
                OutlinedTextField(numbers, { numbers = it }, Modifier.fillMaxWidth(), label = { Text("Number") })
            }
            if (form == null) item {
                OutlinedTextField(
                    points, { points = it }, Modifier.fillMaxWidth(), label = { Text("Points") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                )
            }
            if (form == null && chips != Chips.BULK) {
                item {
                    Button({ vm.addBids(numbers, points) }, colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary)) { Text("ADD") }
                }
            }
            state.message?.let { item { Text(it, color = AppColors.error) } }
            if (BetRules.isPanna(gameType)) item { BetListHeader(state)(this) }
            items(state.pannas, key = { it.id }) { bid -> BidItemCard.BidItemCard(bid, UiActionCallback(bid, vm, mutableStateOf(state.pannas), 10)) }
            item { Text("Total: ${state.totalAmount.toInt()} points", fontWeight = FontWeight.Bold) }
            item {
                Button(vm::submit, Modifier.fillMaxWidth(), state.pannas.isNotEmpty() && !state.isLoading) { Text("SUBMIT") }
            }
            when (val result = state.submitResult) {
                is RejectedBetResult -> item {
                    Card(colors = CardDefaults.cardColors(containerColor = Color(0xFFFFEBEE))) { composableAs<@Composable () -> Unit>(BetRejectedContent(uiState))() }
                }
                is PlacedBetResult -> item { Text("Bets placed. Balance " + money(result.balance), color = AppColors.primary) }
                null -> {}
            }
        }
    }
}

/** A bid in the bet list: its number and points, and a button that removes it. */
object BidItemCard {
    @JvmStatic
    @Composable
    fun BidItemCard(bid: PannaBid, onRemove: () -> Unit) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(bid.panna, Modifier.weight(1f), fontWeight = FontWeight.Bold)
            Text("${bid.amount.toInt()} points", Modifier.weight(1f))
            IconButton(onRemove) { Icon(Icons.Filled.Delete, "Remove ${bid.panna}") }
        }
    }
}

/** A choice-pana bid in the bet list: its panna, kind and points, and a button that removes it. */
object ChoicePanaBidCard {
    @JvmStatic
    @Composable
    fun ChoicePanaBidCard(bid: ChoiceBid, onRemove: () -> Unit) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(bid.number, Modifier.weight(1f), fontWeight = FontWeight.Bold)
            Text(bid.group.replace('_', ' '), Modifier.weight(1f))
            Text("${bid.amount.toInt()} points", Modifier.weight(1f))
            IconButton(onRemove) { Icon(Icons.Filled.Delete, "Remove ${bid.number}") }
        }
    }
}
