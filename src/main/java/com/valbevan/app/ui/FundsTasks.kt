/*
 * Holds the bodies of the funds screens' loads and submits as suspend function objects, each bound
 * to one FundsViewModel. Each task calls a repository and writes the outcome into vm.mutableState
 * through update, which copies the current snapshot. Failures go to errorMessage, except the
 * ledger, which uses transactionsError. The submit tasks call other tasks directly in the same
 * coroutine, so the follow-up refresh starts only after the submit result has been written.
 * MessageHandlerTask never finishes on its own while the wallet flow keeps emitting.
 */
package com.valbevan.app.ui

import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

// The load and submit bodies that FundsViewModel launches. The trailing parameter of each is unused.

/** Loads the limits and the deposit screen's settings. */
class FundsConfigTask(private val vm: FundsViewModel, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The user's name and phone are copied from tokenManager before the request, so they show
        // even if the config fails.
        vm.mutableState.update { it.copy(isLoading = true, userName = vm.tokenManager.userName, phone = vm.tokenManager.mobile) }
        when (val result = vm.fundsRepository.getConfig()) {
            is ResultSuccess -> result.data.let { c ->
                vm.mutableState.update {
                    // autoEnabled is derived rather than sent: an autoIncrementAmount of 0.0 gives
                    // false and 50.0 gives true. Every other value replaces the FundsUiState
                    // default one for one.
                    it.copy(
                        isLoading = false, minDeposit = c.minDeposit, maxDeposit = c.maxDeposit, minWithdrawAmount = c.minWithdraw,
                        maxWithdrawAmount = c.maxWithdraw, dailyWithdrawLimit = c.dailyWithdrawLimit, depositMethod = c.depositMode,
                        quickAmounts = c.quickAmounts, depositInstructions = c.instructions, customAmountHint = c.customAmountHint,
                        customAmountLabel = c.customAmountLabel, autoIncrementAmount = c.autoIncrementAmount, autoMinAmount = c.autoMinAmount,
                        autoMaxAmount = c.autoMaxAmount, autoIncrementType = c.autoIncrementType, autoEnabled = c.autoIncrementAmount > 0,
                        supportNumber = c.supportNumber,
                    )
                }
            }
            is Failure -> vm.mutableState.update { it.copy(isLoading = false, errorMessage = result.message) }
        }
    }
}

/** Fetches the balance and publishes it to the wallet manager; ends a pull-to-refresh. */
class WalletBalanceTask(private val vm: FundsViewModel, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // On success the balance goes to walletManager as well as to local state.
        // MessageHandlerTask copies the walletManager balance back in too. Both branches clear
        // isRefreshing.
        when (val result = vm.walletRepository.fetchAmount()) {
            is ResultSuccess -> {
                vm.walletManager.updateBalance(result.data)
                vm.mutableState.update { it.copy(walletBalance = result.data, isRefreshing = false) }
            }
            is Failure -> vm.mutableState.update { it.copy(errorMessage = result.message, isRefreshing = false) }
        }
    }
}

/** Loads the user's deposit requests. */
class FetchFundsTask(private val vm: FundsViewModel, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.mutableState.update { it.copy(isHistoryLoading = true) }
        // Any result that is not a ResultSuccess is read as a Failure. isHistoryLoading goes back
        // to false either way.
        val result = vm.fundsRepository.getDeposits()
        vm.mutableState.update {
            if (result is ResultSuccess) it.copy(depositRequests = result.data, isHistoryLoading = false)
            else it.copy(errorMessage = (result as Failure).message, isHistoryLoading = false)
        }
    }
}

/** Loads the user's withdrawal requests. */
class FetchWithdrawalsTask(private val vm: FundsViewModel, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.mutableState.update { it.copy(isHistoryLoading = true) }
        // This follows the same pattern as FetchFundsTask and shares its isHistoryLoading flag, so
        // whichever history load finishes first clears the flag.
        val result = vm.withdrawRepository.getWithdrawals()
        vm.mutableState.update {
            if (result is ResultSuccess) it.copy(withdrawRequests = result.data, isHistoryLoading = false)
            else it.copy(errorMessage = (result as Failure).message, isHistoryLoading = false)
        }
    }
}

/** Loads the deposit channels and the payout methods. */
class PaymentMethodsTask(private val vm: FundsViewModel, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = vm.fundsRepository.getPaymentMethods()) {
            is ResultSuccess -> vm.mutableState.update { it.copy(paymentMethods = result.data.depositMethods, withdrawMethods = result.data.withdrawMethods) }
            is Failure -> vm.mutableState.update { it.copy(errorMessage = result.message) }
        }
    }
}

/** Loads a page of the wallet ledger; [refresh] starts again from the first page. */
class TransactionsTask(private val vm: FundsViewModel, private val refresh: Boolean, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With refresh the page is 0. Without it, the page is the next one stored by the previous
        // success.
        val page = if (refresh) 0 else vm.mutableState.value.transactionsPage
        // A failure leaves transactionsPage untouched, so a retry asks for the same page again.
        vm.mutableState.update { it.copy(isLoadingMore = true, transactionsError = null) }
        when (val result = vm.fundsRepository.getTransactions(page, null, null, null)) {
            is ResultSuccess -> vm.mutableState.update {
                // For example, page 0 returning 20 entries replaces the list, sets the page to 1
                // and sets hasMore to true. Page 1 returning 7 entries appends them, sets the page
                // to 2 and sets hasMore to false. If the last page holds exactly 20, one more call
                // returns 0 and only then ends the list.
                it.copy(
                    transactions = if (page == 0) result.data else it.transactions + result.data, transactionsPage = page + 1,
                    hasMoreTransactions = result.data.size >= PAGE_SIZE, isLoadingMore = false,
                )
            }
            is Failure -> vm.mutableState.update { it.copy(transactionsError = result.message, isLoadingMore = false) }
        }
    }

    companion object {
        /**
         * A page this full is taken to mean more may follow.
         */
        const val PAGE_SIZE = 20
    }
}

/** Loads the saved payout details into the editable fields. */
class FetchBankDetailsTask(private val vm: FundsViewModel, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = vm.withdrawRepository.getBankDetails()) {
            is ResultSuccess -> result.data.let { d ->
                vm.mutableState.update {
                    // The fields are filled straight from the saved details. accountName uses the
                    // token manager's userName when the holder is blank.
                    it.copy(
                        bankDetails = d, upiId = d.upiId, bankName = d.bankName, ifscCode = d.ifscCode, accountNumber = d.accountNumber,
                        accountHolder = d.accountHolder, accountName = d.accountHolder.ifBlank { vm.tokenManager.userName },
                    )
                }
            }
            is Failure -> vm.mutableState.update { it.copy(errorMessage = result.message) }
        }
    }
}

/** Keeps the screen's balance in step with the wallet manager, which other screens update too. */
class MessageHandlerTask(private val vm: FundsViewModel, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends for as long as walletState keeps emitting, so nothing placed after this
        // call in the same coroutine would run until it stops.
        vm.walletManager.walletState.collect { wallet -> vm.mutableState.update { it.copy(walletBalance = wallet.balance) } }
    }
}

/** Sends a deposit request; it stays pending on the server, so the balance does not change. */
class DepositSubmitTask(
    private val vm: FundsViewModel,
    private val amount: Double,
    private val reference: String,
    private val note: String?,
    private val method: String,
    private val upiApp: String?,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.mutableState.update { it.copy(isProcessing = true, errorMessage = null) }
        // The UTR comes from state, not from the constructor. A blank or all-space entry is sent
        // as null.
        val utr = vm.mutableState.value.utrNumber.ifBlank { null }
        when (val result = vm.fundsRepository.submitDeposit(amount, reference, note, method, upiApp, utr)) {
            is ResultSuccess -> {
                // Success clears the typed amount, reference, note and UTR, along with the pending
                // transaction fields, so the form starts empty.
                vm.mutableState.update {
                    it.copy(
                        isProcessing = false, depositSuccess = true, depositAmount = "", depositReference = "", depositNote = "",
                        utrNumber = "", transactionRef = null, amountValue = null,
                    )
                }
                // The request stays pending on the server, so only the deposit list is reloaded
                // here, not the balance.
                FetchFundsTask(vm, null).invoke(scope)
            }
            is Failure -> vm.mutableState.update { it.copy(isProcessing = false, errorMessage = result.message) }
        }
    }
}

/** Sends a withdrawal request with the API's method code; a success opens the payout dialog. */
class WithdrawSubmitTask(
    private val vm: FundsViewModel,
    private val apiMethod: String,
    private val amount: Double,
    private val method: String,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.mutableState.update { it.copy(withdrawLoading = true, errorMessage = null) }
        // Only apiMethod goes to the server. method is used only to build the label in the message
        // below.
        when (val result = vm.withdrawRepository.withdraw(amount, apiMethod)) {
            is ResultSuccess -> {
                vm.mutableState.update {
                    // The message is the method label, then " payout ", then the server's status,
                    // for example "<label> payout PENDING". Clearing withdrawAmount and
                    // termsAccepted makes the user accept the terms again next time.
                    it.copy(
                        withdrawLoading = false, withdrawSuccess = true, payoutSuccess = true, payoutAmount = amount,
                        payoutMessage = "${TitleFormatter.methodLabel(method)} payout ${result.data.status}", withdrawAmount = "", termsAccepted = false,
                    )
                }
                // These run one after the other in this coroutine. If either fails it only writes
                // errorMessage, so payoutSuccess stays true and the dialog still opens.
                FetchWithdrawalsTask(vm, null).invoke(scope)
                WalletBalanceTask(vm, null).invoke(scope)
            }
            is Failure -> vm.mutableState.update { it.copy(withdrawLoading = false, errorMessage = result.message) }
        }
    }
}

/** Loads whether withdrawals are open now. */
class WithdrawStatusTask(private val vm: FundsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the nested isLoading changes, so the previous status stays visible while the reload
        // runs.
        vm.mutableState.update { it.copy(withdrawStatus = it.withdrawStatus.copy(isLoading = true)) }
        when (val result = vm.withdrawRepository.getStatus()) {
            is ResultSuccess -> vm.mutableState.update { it.copy(withdrawStatus = result.data.copy(isLoading = false)) }
            is Failure -> vm.mutableState.update { it.copy(withdrawStatus = it.withdrawStatus.copy(isLoading = false), errorMessage = result.message) }
        }
    }
}

/** Saves the edited payout details. */
class SaveBankDetailsTask(private val vm: FundsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The snapshot is taken before isProcessing is set. Every field is trimmed, and the IFSC
        // is also uppercased, so " abcd0123456 " is sent as "ABCD0123456".
        val s = vm.mutableState.value
        vm.mutableState.update { it.copy(isProcessing = true, errorMessage = null) }
        when (val result = vm.withdrawRepository.saveBankDetails(BankDetails(s.upiId.trim(), s.bankName.trim(), s.ifscCode.trim().uppercase(), s.accountNumber.trim(), s.accountHolder.trim()))) {
            is ResultSuccess -> vm.mutableState.update { it.copy(isProcessing = false, bankDetails = result.data, bankDetailsSaved = true, ifscCode = result.data.ifscCode) }
            is Failure -> vm.mutableState.update { it.copy(isProcessing = false, errorMessage = result.message) }
        }
    }
}
