/*
 * Provides the funds tab's building blocks: the balance card, the action rows, the history sheets,
 * the withdraw-form wrapper, the payout dialog and the text helpers for the withdraw form. Wallet
 * state arrives as State<Any>. BalanceHeader falls back to zero when the value is not a
 * WalletState, while FundsSheetContent casts it without a check. History uses two numbering
 * schemes: OpenHistoryAction takes kind 3/4 to pick which list to fetch, and SheetContent takes
 * type 1/2 to pick which list to show.
 */
package com.valbevan.app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import com.dorvatec.sattamatka.domain.model.WalletState
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.launch
import java.util.Locale

// The funds tab's pieces: balance header, action rows, history sheets, payout dialog, and the withdraw form's helpers.

/** One action row of the funds tab. */
data class FundsItem(val title: String, val subtitle: String, val icon: ImageVector, val background: Color, val tint: Color, val onClick: () -> Unit)

/** The look of a row's icon badge. */
data class IconBadgeStyle(val backgroundColor: Color, val icon: ImageVector, val tint: Color)

/** The wallet balance card at the top of the funds tab; [state] holds the WalletState. */
fun BalanceHeader(state: State<Any>): @Composable LazyItemScope.() -> Unit = {
    Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(18.dp), colors = CardDefaults.cardColors(containerColor = AppColors.primary)) {
        Column(Modifier.padding(20.dp)) {
            Text("Wallet Balance", color = Color.White.copy(alpha = 0.8f), fontSize = 13.sp)
            // Locale.US with grouping, so 12345.5 shows as "₹12,345.50". A value that is not a
            // WalletState shows ₹0.00.
            Text(String.format(Locale.US, "₹%,.2f", (state.value as? WalletState)?.balance ?: 0.0), color = Color.White, fontSize = 28.sp, fontWeight = FontWeight.Bold)
        }
    }
}

/** Composable pieces the funds files pass around. */
object FundsComposables {
    /**
     * All three handle fields share this one lambda, so every sheet's handle looks the same.
     */
    private val dragHandle: @Composable () -> Unit = {
        Box(Modifier.padding(vertical = 10.dp).size(width = 40.dp, height = 4.dp).background(Color(0xFFD1D5DB), RoundedCornerShape(2.dp)))
    }

    @JvmField val firstDragHandle = dragHandle
    @JvmField val secondDragHandle = dragHandle
    @JvmField val thirdDragHandle = dragHandle

    @JvmField val saveButtonContent: @Composable RowScope.() -> Unit = { Text("Save Details", fontSize = 12.sp, fontWeight = FontWeight.Bold) }
}

object FundsListComposables {
    @JvmField val headerItem: @Composable LazyItemScope.() -> Unit = {
        Text("Manage Funds", color = AppColors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }
}

/** Row [index] of [items]: its badge, title and subtitle; a tap runs its action. */
@Composable
fun FundsItemContent(items: List<FundsItem>, index: Int) {
    // index must lie inside items, or the lookup throws.
    val item = items[index]
    Card(
        Modifier.fillMaxWidth().clickable(onClick = item.onClick),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground),
    ) {
        Row(Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
            FundsIconBadge(IconBadgeStyle(item.background, item.icon, item.tint))
            Spacer(Modifier.width(14.dp))
            Column(Modifier.weight(1f)) {
                Text(item.title, color = AppColors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                Text(item.subtitle, color = AppColors.textSecondary, fontSize = 12.sp)
            }
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, tint = AppColors.textSecondary)
        }
    }
}

/** Opens a history sheet ([kind] 3: deposits, 4: withdrawals) and reloads its list. */
class OpenHistoryAction(private val viewModel: FundsViewModel, private val flag: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        flag.value = true
        // The flag is set before the fetch starts, so the sheet opens on the current list while
        // the reload runs. Kind 3 loads deposits, and any other kind loads withdrawals.
        viewModel.viewModelScope.launch(block = if (kind == 3) FetchFundsTask(viewModel, null) else FetchWithdrawalsTask(viewModel, null))
    }
}

/** A history sheet: [type] 1 lists the deposit requests, 2 the withdrawal requests. */
@Composable
fun ColumnScope.SheetContent(balance: State<FundsUiState>, onDismiss: () -> Unit, type: Int) {
    // Type 1 shows deposits and any other type shows withdrawals. The list is copied into an
    // ArrayList before it is passed on.
    val list = if (type == 1) balance.value.depositRequests else balance.value.withdrawRequests
    FundHistorySheetContent(if (type == 1) "Deposit History" else "Withdrawal History", ArrayList(list), onDismiss)
}

/** The withdraw form in a sheet ([balance] holds the funds state, [uiState] the wallet). */
@Suppress("UNCHECKED_CAST")
@Composable
fun ColumnScope.FundsSheetContent(
    balance: State<FundsUiState>,
    uiState: State<Any>,
    scrollState: ScrollState,
    viewModel: FundsViewModel,
    visible: MutableState<Boolean>,
    selectedOption: MutableState<Boolean>,
    onSelect: () -> Unit,
) {
    // The caller must pass a State that holds a WalletState, because the cast is not checked here.
    WithdrawSheetContent(balance, uiState as State<WalletState>, scrollState, viewModel, visible, selectedOption, onSelect)
}

/** Shown when a withdrawal request went through. */
@Composable
fun PayoutSuccessDialog(amount: Double, message: String, onRefresh: () -> Unit, onDismiss: () -> Unit) {
    // OK triggers a refresh and then closes the dialog. A tap outside only closes it.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { onRefresh(); onDismiss() }) { Text("OK") } },
        title = { Text("Withdrawal Requested") },
        text = { Text(String.format(Locale.US, "₹%,.2f", amount) + "\n" + message) },
    )
}

/** "PENDING payout" → "Pending Payout". */
fun formatTitle(text: String): String = text.replace('_', ' ').lowercase().split(' ').joinToString(" ") { it.replaceFirstChar(Char::titlecase) }

/** Text and withdraw-form helpers. */
object TitleFormatter {
    /**
     * Delegates to formatTitle: "PENDING_payout" becomes "PENDING payout", then "pending payout",
     * then "Pending Payout".
     */
    fun format(text: String): String = formatTitle(text)

    /** One win: market, game and date, number and points, and the amount won; a tap calls onClick, if given. */
    @JvmStatic
    @Composable
    fun WinHistoryEntryRow(entry: WinHistoryEntry, onClick: (() -> Unit)?) {
        HistoryCard(onClick) {
            Column(Modifier.weight(1f)) {
                Text(entry.marketName, fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
                Text("${entry.gameType} • ${entry.date}", fontSize = 12.sp, color = AppColors.textSecondary)
                Text("Number ${entry.number}  •  Points ${wholeRupees(entry.amount)}", fontSize = 13.sp, color = AppColors.textPrimary)
            }
            Text("+${wholeRupees(entry.winAmount)}", color = AppColors.primary, fontWeight = FontWeight.Bold)
        }
    }

    /** The display name of a payout method code. */
    fun methodLabel(method: String): String = when (method.uppercase()) {
        "BANK" -> "Bank Transfer"
        "UPI_GPAY", "GPAY" -> "Google Pay"
        "UPI_PHONEPE", "PHONEPE" -> "PhonePe"
        "UPI_PAYTM", "PAYTM" -> "Paytm"
        else -> formatTitle(method)
    }

    /** Whether withdrawals are open now, with the server's note and a refresh. */
    @Composable
    fun WithdrawStatusBanner(status: WithdrawStatus, onRefresh: () -> Unit) {
        // Open only when the server says open and the account is not blocked. The text checks
        // loading first, then blocked, then open or closed, with a non-blank server message
        // appended after " · ".
        val open = status.isOpen && !status.isBlocked
        // Green when open, the alert colour otherwise, including while loading.
        val color = if (open) Color(0xFF10B981) else AppColors.alert
        Surface(Modifier.fillMaxWidth(), shape = RoundedCornerShape(10.dp), color = color.copy(alpha = 0.08f), border = BorderStroke(1.dp, color.copy(alpha = 0.3f))) {
            Row(Modifier.padding(horizontal = 12.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Default.Info, null, Modifier.size(16.dp), tint = color)
                Spacer(Modifier.width(8.dp))
                Text(
                    when {
                        status.isLoading -> "Checking withdrawal window…"
                        status.isBlocked -> "Withdrawals are blocked for your account"
                        else -> (if (open) "Withdrawals are open" else "Withdrawals are closed") + status.message.let { if (it.isBlank()) "" else " · $it" }
                    },
                    Modifier.weight(1f), color = color, fontSize = 12.sp,
                )
                TextButton(onClick = onRefresh) { Text("Refresh", fontSize = 12.sp) }
            }
        }
    }

    /** A payout method's card: tap to select it, or add its details. */
    @Composable
    fun MethodOption(method: String, label: String, description: String?, selected: Boolean, onSelect: () -> Unit, onAddDetails: () -> Unit) {
        // A selected card gets a thicker border in the primary colour.
        Card(
            Modifier.fillMaxWidth().clickable(onClick = onSelect),
            shape = RoundedCornerShape(12.dp),
            border = BorderStroke(if (selected) 1.5.dp else 1.dp, if (selected) AppColors.primary else Color(0xFFE5E7EB)),
            colors = CardDefaults.cardColors(containerColor = Color.White),
        ) {
            // WithdrawMethodCard builds the content lambda, which is invoked here with the card's
            // own scope.
            WithdrawMethodCard(selected, label, description, onSelect, onAddDetails, method, Icons.Default.AccountBalance).invoke(this)
        }
    }
}

object DoubleParser {
    /**
     * Trims before parsing, so " 250 " gives 250.0, while "" or "abc" gives null.
     */
    fun parseOrNull(text: String): Double? = text.trim().toDoubleOrNull()
}

object CurrencyFormat {
    /**
     * Concatenates without formatting: prefixed(500, "₹") gives "₹500".
     */
    fun prefixed(value: Int, prefix: String): String = prefix + value
}

/**
 * Text shorter than four characters comes back whole: "123" stays "123", and "1234567890" gives
 * "7890".
 */
object StringUtils {
    /** The last four characters (of an account number). */
    fun tail(text: String): String = text.takeLast(4)
}
