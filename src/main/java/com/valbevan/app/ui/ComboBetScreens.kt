/*
 * Bet-entry screens for the combination bet kinds. Most call the shared BetScreen with a game
 * type, title, bar kind number and Chips.NONE, and give it a body of local choice state plus an
 * AddForm. AddForm turns its field values into one number string through a per-screen function and
 * passes that string and the points to vm.addBids. The motor screens embed SpMotorBetContent and
 * an ADD PANNAS button instead. Choice pana builds its own Scaffold and list and drives a
 * ChoicePanaViewModel through start, setSession, addBids and submit, showing its batch state.
 */
package com.valbevan.app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel
import com.dorvatec.sattamatka.ui.screens.bid.ChoicePanaViewModel
import com.dorvatec.sattamatka.ui.screens.bid.RedBracketViewModel
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorViewModel

// The bet screens of motors, sangams, cycle pana, odd-even, SP-DP-TP, choice pana and red bracket, under the names
// ComposeRouteLambda calls (routeIds 10, 12-14, 16-18 and 20-22).

/** SP motor bet (sp_motor_bet). */
object SpMotorBetScreen {
    /**
     * SP and DP motor share MotorScreen and SpMotorViewModel; they differ only in game type, title
     * and bar kind.
     */
    @JvmStatic
    @Composable
    fun show(marketId: Long, marketName: String, onBack: () -> Unit, viewModel: SpMotorViewModel?) =
        MotorScreen(marketId, marketName, "SP_MOTOR", "SP Motor", 28, onBack, viewModel)
}

/** DP motor bet (dp_motor_bet). */
object DpMotorBetScreen {
    /**
     * The same MotorScreen as SP motor, with DP_MOTOR as the game type.
     */
    @JvmStatic
    @Composable
    fun show(marketId: Long, marketName: String, onBack: () -> Unit, viewModel: SpMotorViewModel?) =
        MotorScreen(marketId, marketName, "DP_MOTOR", "DP Motor", 9, onBack, viewModel)
}

/** Half sangam bet (half_sangam_bet). */
object HalfSangamBetScreen {
    /**
     * Half and full sangam differ only in the type string that SangamBetScreen reads.
     */
    @JvmStatic
    @Composable
    fun show(marketId: Long, marketName: String, onBack: () -> Unit, viewModel: BidViewModel?) =
        SangamBetScreen.show(marketId, marketName, "HALF_SANGAM", onBack, viewModel)
}

/** Full sangam bet (full_sangam_bet). */
object FullSangamBetScreen {
    /**
     * FULL_SANGAM makes SangamBetScreen ask for two pannas.
     */
    @JvmStatic
    @Composable
    fun show(marketId: Long, marketName: String, onBack: () -> Unit, viewModel: BidViewModel?) =
        SangamBetScreen.show(marketId, marketName, "FULL_SANGAM", onBack, viewModel)
}

/** Sangam bet (sangam_bet) of sangamType HALF_SANGAM (a digit with a panna) or FULL_SANGAM (two pannas). */
object SangamBetScreen {
    /**
     * Layout and labels depend only on sangamType.
     */
    @JvmStatic
    @Composable
    fun show(marketId: Long, marketName: String, sangamType: String, onBack: () -> Unit, viewModel: BidViewModel?) {
        val vm = viewModel ?: hiltViewModel()
        // uppercase() makes the comparison case-insensitive. Any other value, including an unknown
        // one, is treated as full sangam.
        val half = sangamType.uppercase() == "HALF_SANGAM"
        val title = if (half) "Half Sangam" else "Full Sangam"
        // The trailing lambda is the screen body that BetScreen hosts.
        BetScreen(marketId, marketName, sangamType, title, if (half) 13 else 10, Chips.NONE, onBack, vm) {
            // Remembered inside the body, so the chosen order lasts only while the body stays
            // composed.
            var digitFirst by remember { mutableStateOf(true) }
            Column {
                // An option counts as selected when "is it DIGIT + PANNA" equals digitFirst. For
                // example, digitFirst false selects "PANNA + DIGIT", and tapping an option sets
                // digitFirst from it.
                if (half) ChoiceRow(listOf("DIGIT + PANNA", "PANNA + DIGIT"), { (it == "DIGIT + PANNA") == digitFirst }) { digitFirst = it == "DIGIT + PANNA" }
                // A new label list makes AddForm's remember(labels) build fresh fields, so
                // switching the order clears what was typed.
                val labels = when {
                    // Full sangam ignores digitFirst.
                    !half -> listOf("Open panna", "Close panna")
                    // Digit first means the digit goes to the open side and the panna to the close
                    // side.
                    digitFirst -> listOf("Open digit", "Close panna")
                    else -> listOf("Open panna", "Close digit")
                }
                // Joins the fields with "-" in label order. For example, open digit 5 and close
                // panna 123 give "5-123".
                AddForm(vm, labels) { it.joinToString("-") }
            }
        }
    }
}

/** Cycle pana bet (cycle_pana_bet): two digits, and every panna holding both is bet. */
object CyclePanaBetScreen {
    /**
     * The number string is every panna from BetRules.cyclePannas, space-separated.
     */
    @JvmStatic
    @Composable
    fun show(marketId: Long, marketName: String, onBack: () -> Unit, viewModel: BidViewModel?) {
        val vm = viewModel ?: hiltViewModel()
        BetScreen(marketId, marketName, "CYCLE_PANNA", "Cycle Pana", 3, Chips.NONE, onBack, vm) {
            // Only the first field is used, trimmed, and all results are placed as one
            // space-separated string.
            AddForm(vm, listOf("Two digits")) { BetRules.cyclePannas(it[0].trim()).joinToString(" ") }
        }
    }
}

/** Odd-even bet (odd_even_bet): every odd or every even digit. */
object OddEvenBetScreen {
    /**
     * There are no number fields, only the odd/even choice and Points.
     */
    @JvmStatic
    @Composable
    fun show(marketId: Long, marketName: String, onBack: () -> Unit, viewModel: BidViewModel?) {
        val vm = viewModel ?: hiltViewModel()
        BetScreen(marketId, marketName, "ODD_EVEN", "Odd Even", 3, Chips.NONE, onBack, vm) {
            // Starts on ODD.
            var odd by remember { mutableStateOf(true) }
            Column {
                // Exactly one option is selected at a time, because both options read the same
                // flag.
                ChoiceRow(listOf("ODD", "EVEN"), { (it == "ODD") == odd }) { odd = it == "ODD" }
                // ODD gives "1 3 5 7 9" and EVEN gives "0 2 4 6 8"; with an empty label list, only
                // Points appears.
                AddForm(vm, emptyList()) { (if (odd) 1..9 step 2 else 0..8 step 2).joinToString(" ") }
            }
        }
    }
}

/** SP-DP-TP bet (sp_dp_tp_bet): the single, double and triple pannas (those chosen) of a digit. */
object SpDpTpBetScreen {
    /**
     * The pannas come from BetRules for each chosen kind.
     */
    @JvmStatic
    @Composable
    fun show(marketId: Long, marketName: String, onBack: () -> Unit, viewModel: BidViewModel?) {
        val vm = viewModel ?: hiltViewModel()
        BetScreen(marketId, marketName, "SP_DP_TP", "SP DP TP", 3, Chips.NONE, onBack, vm) {
            // All three kinds start chosen.
            var kinds by remember { mutableStateOf(setOf("SP", "DP", "TP")) }
            Column {
                // Tapping toggles a kind in or out of the set. All three can be removed, and then
                // no panna type matches and the number string is empty.
                ChoiceRow(listOf("SP", "DP", "TP"), { it in kinds }) { kinds = if (it in kinds) kinds - it else kinds + it }
                // The single field is destructured from the value list.
                AddForm(vm, listOf("Digit")) { (digit) ->
                    val d = digit.trim().toIntOrNull()
                    // Input that is not exactly one digit is passed on unchanged. Otherwise, a
                    // pannaTypes entry is kept when its first letter plus "P" is a chosen kind, so
                    // an entry starting with "S" matches SP. The pannas of every kept entry for
                    // digit d are joined with spaces.
                    if (digit.trim().length != 1 || d == null) digit
                    else BetRules.pannaTypes.filter { it.take(1) + "P" in kinds }.flatMap { BetRules.pannasOf(it, d) }.joinToString(" ")
                }
            }
        }
    }
}

/** Red bracket bet (red_bracket_bet): a jodi picked from the bracket's list. */
object RedBracketBetScreen {
    /**
     * The jodi is chosen from a menu, not typed.
     */
    @JvmStatic
    @Composable
    fun show(marketId: Long, marketName: String, onBack: () -> Unit, viewModel: RedBracketViewModel?) {
        val vm = viewModel ?: hiltViewModel()
        // Read so that both the button label and the AddForm number show the view model's current
        // jodi.
        val state by vm.uiState.collectAsState()
        BetScreen(marketId, marketName, "RED_BRACKET", "Red Bracket", 3, Chips.NONE, onBack, vm) {
            // A plain MutableState, so it can be handed to each item's UiActionCallback along with
            // the jodi and the view model.
            val expanded = remember { mutableStateOf(false) }
            Column {
                Box {
                    // The label falls back to "Select jodi" while no jodi is chosen.
                    OutlinedButton({ expanded.value = true }) { Text(state.jodi.ifEmpty { "Select jodi" }) }
                    // A dismissal, such as a tap outside the menu, closes it.
                    DropdownMenu(expanded.value, { expanded.value = false }) {
                        // One menu item per jodi from BetRules.redBracketJodis().
                        BetRules.redBracketJodis().forEach { jodi ->
                            DropdownMenuItem({ Text(jodi) }, UiActionCallback(jodi, vm, expanded, 8))
                        }
                    }
                }
                // Adds the view model's current jodi, which is an empty string if none was picked.
                AddForm(vm, emptyList()) { state.jodi }
            }
        }
    }
}

/** Choice pana bet (choice_pana_bet): digits for each place make the pannas; placed one batch per panna kind. */
object ChoicePanaBetScreen {
    /**
     * Does not use BetScreen; it builds its own bar, list and submit flow.
     */
    @JvmStatic
    @Composable
    fun show(marketId: Long, marketName: String, onBack: () -> Unit, viewModel: ChoicePanaViewModel?) {
        val vm = viewModel ?: hiltViewModel()
        // Keyed on marketId, so start runs once per market and again only if the id changes, not
        // on each recomposition.
        LaunchedEffect(marketId) { vm.start(marketId) }
        val state by vm.uiState.collectAsState()
        // The wallet flow feeds the balance shown in the top bar.
        val wallet by vm.walletManager.walletState.collectAsState()
        // Each place's field is remembered under its own label. Because the list is fixed, the
        // calls run in the same order on every composition.
        val places = listOf("Left digits", "Middle digits", "Right digits").map { it to remember(it) { mutableStateOf("") } }
        val points = remember { mutableStateOf("") }
        // The BidUiState's submitResult carries the error event's message, or "" when the batch
        // state is not an error. rememberUpdatedState keeps one State object and updates its value
        // on each recomposition, so BetRejectedContent reads the latest message.
        val rejected = rememberUpdatedState(BidUiState(submitResult = RejectedBetResult((state.batchProcessState as? BetErrorEvent)?.message ?: "")))
        // Uses this screen's own top bar, which shows the wallet balance.
        Scaffold(topBar = { BoardTopBar(marketName, 3, onBack, wallet.balance) }) { padding ->
            LazyColumn(
                Modifier.fillMaxSize().padding(padding).background(AppColors.background),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                item { Text("CHOICE PANA", color = AppColors.onBackground, fontWeight = FontWeight.Black) }
                item {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // CLOSE is always enabled; OPEN is enabled only while state.canBetOpen is
                        // true.
                        listOf("OPEN", "CLOSE").forEach { session ->
                            FilterChip(state.session == session, { vm.setSession(session) }, { Text(session) }, enabled = session == "CLOSE" || state.canBetOpen)
                        }
                    }
                }
                // Adds one list item per place field, in left, middle, right order.
                places.forEach { (label, value) -> item { NumberField(label, value) } }
                // The points field is shared by every panna that one ADD produces.
                item { NumberField("Points", points) }
                item {
                    // Reads the three fields, trimmed, at composition time of this item.
                    val (l, m, r) = places.map { it.second.value.trim() }
                    // The points text goes to addBids untrimmed.
                    Button({ vm.addBids(l, m, r, points.value) }, colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary)) { Text("ADD") }
                }
                // The view model's message appears only when it is non-null.
                state.message?.let { item { Text(it, color = AppColors.error) } }
                // The count is the number of bids, one per panna.
                item { Text("Bet List (${state.bids.size} pannas):", fontWeight = FontWeight.Bold) }
                // Bids are keyed by number, so numbers must be unique in the list. Removing a bid
                // writes back a copy of the current state without that bid; list minus drops the
                // first equal element.
                items(state.bids, key = { it.number }) { bid ->
                    ChoicePanaBidCard.ChoicePanaBidCard(bid) { vm.updateUiState(vm.currentUiState().let { it.copy(bids = it.bids - bid) }) }
                }
                // For example, amounts of 50.0 and 100.0 show "Total: 150 points"; toInt drops any
                // fraction.
                item { Text("Total: ${state.bids.sumOf { it.amount }.toInt()} points", fontWeight = FontWeight.Bold) }
                item {
                    // Busy only while the batch state is SUBMITTING.
                    val busy = state.batchProcessState == BatchState.SUBMITTING
                    // Disabled with an empty list or during a submit, so a second tap cannot start
                    // another submit.
                    Button(vm::submit, Modifier.fillMaxWidth(), state.bids.isNotEmpty() && !busy) {
                        // After a failed batch, the same button submits again under the label
                        // RETRY.
                        Text(if (state.batchProcessState is BetErrorEvent) "RETRY" else "SUBMIT")
                    }
                }
                // The result area shows the rejection card, the success line, or nothing.
                when (val result = state.batchProcessState) {
                    is BetErrorEvent -> item {
                        // BetRejectedContent is cast to a composable and invoked; it reads the
                        // message through rejected.
                        Card(colors = CardDefaults.cardColors(containerColor = Color(0xFFFFEBEE))) { composableAs<@Composable () -> Unit>(BetRejectedContent(rejected))() }
                    }
                    is BetSuccessEvent -> item { Text("Bets placed. Balance " + money(result.balance), color = AppColors.primary) }
                    else -> {}
                }
            }
        }
    }
}

/** A motor bet screen: the eight bet cards (SpMotorBetContent) and ADD PANNAS, above the bet list. */
@Composable
private fun MotorScreen(marketId: Long, marketName: String, gameType: String, title: String, barKind: Int, onBack: () -> Unit, viewModel: SpMotorViewModel?) {
    // Falls back to Hilt only when no view model is passed.
    val vm = viewModel ?: hiltViewModel()
    val state by vm.uiState.collectAsState()
    val focusManager = LocalFocusManager.current
    BetScreen(marketId, marketName, gameType, title, barKind, Chips.NONE, onBack, vm) {
        Column {
            // The bet cards get a fixed 360dp height. SpMotorBetContent returns a function of
            // PaddingValues, called here with none, and its inputs are enabled only while the
            // state is not loading.
            Box(Modifier.height(360.dp)) { SpMotorBetContent(focusManager, state, vm, !state.isLoading)(PaddingValues()) }
            // ADD PANNAS goes to vm.addPannas.
            Button(vm::addPannas, colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary)) { Text("ADD PANNAS") }
        }
    }
}

/** One motor bet card: its digits and their points. */
@Composable
fun BetCard(index: Int, showEnabled: Boolean, input: BidInput, onPointsChanged: (Int, String) -> Unit, onNumberChanged: (Int, String) -> Unit) {
    // Each callback receives the card's index, so one handler serves all eight cards; the labels
    // count from 1, so index 0 shows "Digits 1".
    Card(colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground)) {
        Row(Modifier.padding(12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // A disabled card keeps its values but accepts no edits.
            OutlinedTextField(
                input.number, { onNumberChanged(index, it) }, Modifier.weight(1f), showEnabled, label = { Text("Digits ${index + 1}") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            )
            // Points are reported as raw text together with the card index.
            OutlinedTextField(
                input.points, { onPointsChanged(index, it) }, Modifier.weight(1f), showEnabled, label = { Text("Points ${index + 1}") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            )
        }
    }
}

/** The pannas of pannaList not yet in the motor's bet list. */
fun loadPannas(@Suppress("UNUSED_PARAMETER") viewModel: SpMotorViewModel, pannaList: List<String>, formState: BidUiState): List<String> =
    pannaList.distinct().filter { it !in formState.selectedPannas }

/**
 * Writes every edit straight into the caller's state. The number keyboard is only a hint, so other
 * characters can still be entered.
 */
@Composable
private fun NumberField(label: String, value: MutableState<String>) = OutlinedTextField(
    value.value, { value.value = it }, Modifier.fillMaxWidth(), label = { Text(label) },
    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
)

/**
 * The caller owns the selection: selected decides each chip's state and onClick reports the tapped
 * option.
 */
@Composable
private fun ChoiceRow(options: List<String>, selected: (String) -> Boolean, onClick: (String) -> Unit) {
    // The chips sit in one row with 8dp gaps.
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // One chip per option, in list order.
        options.forEach { FilterChip(selected(it), { onClick(it) }, { Text(it) }) }
    }
}

/** Fields of the labels, Points and ADD, which adds the numbers made of the fields' values. */
@Composable
private fun AddForm(vm: BidViewModel, labels: List<String>, numbers: (List<String>) -> String) {
    // remember(labels) rebuilds the fields, emptied, whenever a different label list arrives;
    // points survive such a change.
    val values = remember(labels) { labels.map { mutableStateOf("") } }
    // Not keyed, so the points value persists across label changes.
    val points = remember { mutableStateOf("") }
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        // Fields pair with values by index, and both lists always have the labels' length.
        labels.forEachIndexed { i, label -> NumberField(label, values[i]) }
        NumberField("Points", points)
        // The values are trimmed before numbers builds the string; the points go to addBids as raw
        // text.
        Button({ vm.addBids(numbers(values.map { it.value.trim() }), points.value) }, colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary)) {
            Text("ADD")
        }
    }
}
