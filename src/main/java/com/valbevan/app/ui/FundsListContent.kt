/*
 * Builds the funds screen as content for a lazy list: a balance header, a section header, then
 * five action rows. Each row is a FundsItem that carries a title, subtitle, icon, tinted
 * background, accent color and click handler. The two history rows get an OpenHistoryAction built
 * from the view model, a visibility flag and a number. The other three rows call the supplied
 * callbacks. FundsItemContent draws the rows by index, so the list order is the display order.
 */
package com.valbevan.app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ReceiptLong
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.History
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel

/**
 * Implementing (LazyListScope) -> Unit lets an instance be passed straight in where a LazyColumn
 * content lambda is expected.
 */
@Suppress("unused")
class FundsListContent(
    val addTitle: String,
    val onAdd: () -> Unit,
    val withdrawTitle: String,
    val onWithdraw: () -> Unit,
    val bankTitle: String,
    val onBank: () -> Unit,
    val state: State<Any>,
    val viewModel: FundsViewModel,
    val showDeposits: MutableState<Boolean>,
    val showWithdrawals: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
    /**
     * Items are added to the scope in the order of these calls, so the balance header stays above
     * the section header and the rows.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item(content = BalanceHeader(state))
        scope.item(content = FundsListComposables.headerItem)
        // Each background is the row's accent color at 15% alpha, or 12% for the bank row. When an
        // accent color changes, its background must change with it.
        listOf(
            FundsItem(
                addTitle,
                "Add money via UPI or Bank",
                Icons.Default.Add,
                AppColors.primary.copy(alpha = 0.15f),
                AppColors.primary,
                onAdd,
            ),
            FundsItem(
                withdrawTitle,
                "Withdraw your winnings instantly",
                Icons.Default.ArrowDownward,
                Color(0xFF10B981).copy(alpha = 0.15f),
                Color(0xFF10B981),
                onWithdraw,
            ),
            FundsItem(
                "Deposit History",
                "View past deposit transactions & status",
                Icons.Default.History,
                Color(0xFF3B82F6).copy(alpha = 0.15f),
                Color(0xFF3B82F6),
                OpenHistoryAction(viewModel, showDeposits, 3),
            ),
            FundsItem(
                "Withdrawal History",
                "Track withdrawal requests & payout status",
                Icons.AutoMirrored.Filled.ReceiptLong,
                Color(0xFF8B5CF6).copy(alpha = 0.15f),
                Color(0xFF8B5CF6),
                OpenHistoryAction(viewModel, showWithdrawals, 4),
            ),
            FundsItem(
                bankTitle,
                "Manage your bank & UPI payout details",
                Icons.Default.AccountBalance,
                AppColors.textSecondary.copy(alpha = 0.12f),
                AppColors.textSecondary,
                onBank,
            ),
        ).let { list ->
            scope.items(list.size) { FundsItemContent(list, it) }
        }
    }
}
