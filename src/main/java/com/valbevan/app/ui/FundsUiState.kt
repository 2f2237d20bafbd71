/*
 * One immutable snapshot of every funds screen. The tasks never mutate it; they replace it through
 * copy inside mutableState.update. The defaults show until FundsConfigTask overwrites the limits
 * with the server's config, so a 100 to 20000 deposit range applies until then. The getters add no
 * state: each one reads a stored field under another name, and shownError picks the first non-null
 * of three messages. DepositEvent lists what the deposit screen can send, and most events carry
 * just the one typed value.
 */
package com.valbevan.app.ui

import com.dorvatec.sattamatka.data.remote.dto.FundRequestItem
import com.dorvatec.sattamatka.domain.model.DepositMethod
import com.dorvatec.sattamatka.domain.model.PassbookEntry

/** Everything the funds, deposit, withdraw and bank-details screens show (FundsViewModel builds it positionally). */
data class FundsUiState(
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val errorMessage: String? = null,
    val walletBalance: Double = 0.0,
    val isProcessing: Boolean = false,
    val minDeposit: Double = 100.0,
    val maxDeposit: Double = 20000.0,
    val minWithdrawAmount: Double = 100.0,
    val maxWithdrawAmount: Double = 50000.0,
    val dailyWithdrawLimit: Double = 100000.0,
    val depositMethod: String = "MANUAL",
    val useUpiApp: Boolean = false,
    val paymentMethods: List<DepositMethod> = emptyList(),
    val quickAmounts: List<String> = emptyList(),
    val depositAmount: String = "",
    val depositReference: String = "",
    val depositNote: String = "",
    val autoEnabled: Boolean = true,
    val selectedUpiApp: String = "",
    val depositInstructions: String = "",
    val utrNumber: String = "",
    val transactionRef: String? = null,
    val amountValue: Double? = null,
    val customAmountInput: String = "",
    val reference: String = "",
    val depositSuccess: Boolean = false,
    val payoutSuccess: Boolean? = null,
    val payoutAmount: Double? = null,
    val payoutMessage: String? = null,
    val pendingErrorText: String? = null,
    val selectedPresetId: String? = null,
    val isLaunchingPayment: Boolean = false,
    val actionFeedback: String? = null,
    val withdrawAmount: String = "",
    val withdrawMethod: String = "BANK",
    val withdrawLoading: Boolean = false,
    val withdrawSuccess: Boolean = false,
    val error: String? = null,
    val status: String? = null,
    val message: String? = null,
    val bankDetails: BankDetails = BankDetails(),
    val upiId: String = "",
    val bankName: String = "",
    val ifscCode: String = "",
    val accountNumber: String = "",
    val accountHolder: String = "",
    val bankDetailsSaved: Boolean = false,
    val payoutType: String = "Bank",
    val withdrawMethods: List<String> = emptyList(),
    val userName: String = "",
    val phone: String = "",
    val customAmountHint: String = "",
    val autoIncrementAmount: Double = 0.0,
    val accountName: String? = null,
    val termsAccepted: Boolean = false,
    val isLoadingMore: Boolean = false,
    val transactionsError: String? = null,
    val transactions: List<PassbookEntry> = emptyList(),
    val hasMoreTransactions: Boolean = false,
    val isHistoryLoading: Boolean = false,
    val customAmountLabel: String = "",
    val autoIncrementType: String = "",
    val autoMinAmount: Double = 0.0,
    val autoMaxAmount: Double = 0.0,
    val withdrawStatus: WithdrawStatus = WithdrawStatus(),
    val depositRequests: List<FundRequestItem> = emptyList(),
    val withdrawRequests: List<FundRequestItem> = emptyList(),
    val transactionsPage: Int = 0,
    val supportNumber: String = "",
) {
    // Other names the screens read for the same values.
    val amount: String get() = depositAmount
    // minAmount and maxAmount follow the deposit limits, not the withdraw ones.
    val minAmount: Double get() = minDeposit
    val maxAmount: Double get() = maxDeposit
    val referenceNumber: String get() = depositReference
    // The type is nullable, but withdrawMethod is a non-null String, so this never returns null.
    val selectedMethod: String? get() = withdrawMethod
    val bankAccountNumber: String get() = accountNumber
    // This mirrors useUpiApp, not whether withdrawMethod is UPI.
    val isUpiSelected: Boolean get() = useUpiApp
    // A blank choice reads as no choice: "" and "  " both give null.
    val selectedUpiId: String? get() = selectedUpiApp.ifBlank { null }
    // Only errorMessage counts here. transactionsError, actionFeedback and message leave hasError
    // false.
    val hasError: Boolean get() = errorMessage != null
    val errorText: String? get() = errorMessage
    // Deposit submit and the bank-details save both drive isProcessing. The withdraw submit uses
    // withdrawLoading instead, so a withdrawal does not show up here.
    val isSubmitting: Boolean get() = isProcessing

    /** The first error any of the deposit paths reported, for the screens to show. */
    val shownError: String? get() = errorMessage ?: actionFeedback ?: message
}

/** What the deposit screen's fields and buttons send to FundsViewModel.onEvent. */
sealed class DepositEvent {
    data class OnAmountChange(val amount: String) : DepositEvent()
    data class OnPresetUpiIdChanged(val presetId: String?) : DepositEvent()
    /**
     * OnAutoIncrement and OnAutoDecrement carry no amount, so any step they apply must come from
     * values already in state.
     */
    data object OnAutoIncrement : DepositEvent()
    data object OnAutoDecrement : DepositEvent()
    data class OnReferenceChange(val reference: String) : DepositEvent()
    data object Refresh : DepositEvent()
    data class OnQrImageUrlChange(val url: String) : DepositEvent()
    /**
     * The UTR typed here is what DepositSubmitTask later reads from state. Blank input is sent as
     * null.
     */
    data class OnUtrNumberChange(val utr: String) : DepositEvent()
    /**
     * This event carries nothing, so the amount, reference and UTR must already be in state from
     * the earlier events.
     */
    data object SubmitDeposit : DepositEvent()
}
