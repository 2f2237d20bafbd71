/*
 * Renders the funds screen in Compose: a shared history sheet and the screen that hosts it.
 * FundsScreen resolves its two view models, collects their state flows, and keeps visibility flags
 * for three sheets and two dialogs. It loads the wallet balance once and opens a success dialog
 * when the payout flag becomes true. All of that state is passed to FundsRefreshContent inside a
 * pull-to-refresh box whose refresh calls resetState. FundHistorySheetContent draws a title row,
 * then either an empty placeholder or at most 20 cards, each showing an amount and a status badge.
 */
package com.valbevan.app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.History
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valbevan.app.R
import com.dorvatec.sattamatka.data.remote.dto.FundRequestItem
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import com.dorvatec.sattamatka.ui.wallet.WalletViewModel
import java.util.Locale

/* Bottom-sheet shared content */
@Composable
internal fun FundHistorySheetContent(
    title: String,
    list: ArrayList<FundRequestItem>,
    onClose: () -> Unit
) {
    // Padding is applied twice, so the bottom inset is 12dp plus 24dp, which is 36dp.
    Column(
        modifier            = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp).padding(bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier              = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment     = Alignment.CenterVertically
        ) {
            Text(
                text       = title,
                fontSize   = 18.sp,
                fontWeight = FontWeight.Bold,
                color      = AppColors.textPrimary
            )
            // Closing is left to the caller through onClose, because this content keeps no
            // visibility state of its own.
            IconButton(onClick = { onClose.invoke() }) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        }

        // The empty message embeds the title, so a title of "Withdraw" reads "No Withdraw records
        // found".
        if (list.isEmpty()) {
            Box(
                modifier         = Modifier.fillMaxWidth().padding(vertical = 36.dp),
                contentAlignment = Alignment.Center
            ) {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Icon(
                        Icons.Default.History,
                        contentDescription = null,
                        modifier = Modifier.size(48.dp),
                        tint     = AppColors.textSecondary.copy(alpha = 0.4f)
                    )
                    Text(text = "No $title records found", color = AppColors.textSecondary, fontSize = 14.sp)
                }
            }
        } else {
            Column(verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start) {
                // Only the 20 most recent entries are shown
                for (item in list.take(20)) {
                    // The status is upper-cased first, so "paid", "Paid" and "PAID" all match.
                    // Kotlin's uppercase() is locale-invariant, so device language cannot change
                    // the match. Several status spellings collapse into three badges, and any
                    // other status is shown as-is in grey, for example "approved" becomes a green
                    // "Approved".
                    val (label, textColor, bgColor) = when (item.status.uppercase()) {
                        "SUCCESS", "PAID", "APPROVED" -> Triple("Approved", Color(0xFF10B981), Color(0xFF10B981).copy(alpha = 0.1f))
                        "PENDING"                     -> Triple("Pending",  Color(0xFFF59E0B), Color(0xFFF59E0B).copy(alpha = 0.1f))
                        "REJECTED", "FAILED"          -> Triple("Rejected", Color(0xFFEF4444), Color(0xFFEF4444).copy(alpha = 0.1f))
                        else                          -> Triple(item.status, AppColors.textSecondary, AppColors.textSecondary.copy(alpha = 0.1f))
                    }
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape    = RoundedCornerShape(14.dp),
                        color    = Color(0xFFF9FAFB),
                        border   = BorderStroke(1.dp, AppColors.textSecondary.copy(alpha = 0.12f))
                    ) {
                        Column(modifier = Modifier.padding(14.dp)) {
                            // Locale.US keeps the separators fixed on every device: 1234.5 formats
                            // as "₹1,234.50", with comma grouping and two decimals.
                            Text(text = String.format(Locale.US, "₹%,.2f", item.amount), color = AppColors.textPrimary)
                            Surface(shape = RoundedCornerShape(8.dp), color = bgColor) {
                                Text(
                                    text     = label,
                                    color    = textColor,
                                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
/**
 * The opt-in is required because PullToRefreshBox and rememberModalBottomSheetState are
 * experimental Material 3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FundsScreen(
    viewModel       : FundsViewModel?,
    walletViewModel : WalletViewModel?,
    onDepositClick  : () -> Unit,
    onWithdrawClick : () -> Unit,
    onBankDetailsClick: () -> Unit
) {
    // A null argument falls back to a Hilt-provided instance for the current navigation owner, so
    // callers can either inject a view model or leave it to Hilt.
    val viewModel = viewModel ?: hiltViewModel()
    val walletViewModel = walletViewModel ?: hiltViewModel()
    val uiState by viewModel.uiState.collectAsState()
    val wallet by walletViewModel.balance.collectAsState()
    // These flags use remember, so they survive recomposition but not a configuration change. They
    // are handed to FundsRefreshContent, which can toggle them.
    val showDepSheet = remember { mutableStateOf(false) }
    val showWdSheet= remember { mutableStateOf(false) }
    val showBankSheet   = remember { mutableStateOf(false) }
    val showError  = remember { mutableStateOf(false) }
    val showSuccess  = remember { mutableStateOf(false) }


    // skipPartiallyExpanded makes each sheet open fully, with no half-height stop.
    val depositSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val withdrawSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val bankSheetState          = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scrollState            = rememberScrollState()

    // Keyed on Unit, this runs once each time the screen enters composition.
    LaunchedEffect(Unit) { viewModel.loadWalletBalance() }

    // The effect restarts only when payoutSuccess changes. The explicit == true check handles a
    // nullable value, and if the flag stays true after dismissal the dialog will not reopen until
    // it changes.
    LaunchedEffect(uiState.payoutSuccess) {
        if (uiState.payoutSuccess == true) {
            showSuccess.value = true
        }
    }

    if (showSuccess.value) {
        // A null amount shows as 0.0 and a null message as an empty string. onRefresh clears the
        // message in the view model, while onDismiss only hides the dialog.
        PayoutSuccessDialog(
            amount  = uiState.payoutAmount ?: 0.0,
            message = formatTitle(uiState.payoutMessage ?: ""),
            onRefresh= { viewModel.clearMessage() },
            onDismiss = { showSuccess.value = false }
        )
    }

    // stringResource can only be read in composable scope, so the titles are resolved here and
    // passed down as plain strings.
    val depositTitle = stringResource(R.string.add_fund)
    val withdrawTitle = stringResource(R.string.withdraw_fund)
    val bankTitle = stringResource(R.string.bank_details)
    PullToRefreshBox(
        isRefreshing = uiState.isRefreshing,
        onRefresh    = { viewModel.resetState() },
        modifier     = Modifier.fillMaxSize()
    ){
        // The arguments are positional and must follow FundsRefreshContent's parameter order. It
        // returns a lambda that is invoked with the box scope. rememberUpdatedState wraps wallet
        // and uiState so that content reads the latest values through State objects.
        FundsRefreshContent(
            depositSheetState, withdrawSheetState, bankSheetState, rememberUpdatedState(wallet), depositTitle, onDepositClick, withdrawTitle, onWithdrawClick, viewModel, bankTitle, onBankDetailsClick, showWdSheet, showBankSheet, showDepSheet, rememberUpdatedState(uiState), scrollState, showError).invoke(this)
    }
}
