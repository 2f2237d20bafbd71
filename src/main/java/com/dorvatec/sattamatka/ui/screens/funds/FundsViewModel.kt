/*
 * Drives deposits, withdrawals, bank details and transaction history for the wallet screens
 * through one FundsUiState flow. Setters and onEvent change fields directly with update. Network
 * work runs in task objects launched in viewModelScope, which receive this view model and write
 * their results back into the same flow. Init starts eight loads in parallel, with no order
 * between them. A UPI deposit goes through buildUpiIntent, then onUpiPaymentResult, then
 * submitDeposit, and transactionRef is kept in state between these steps.
 */
package com.dorvatec.sattamatka.ui.screens.funds

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbevan.app.ui.BankDetails
import com.valbevan.app.ui.DepositSubmitTask
import com.valbevan.app.ui.FetchBankDetailsTask
import com.valbevan.app.ui.FetchFundsTask
import com.valbevan.app.ui.FetchWithdrawalsTask
import com.valbevan.app.ui.FundsConfigTask
import com.valbevan.app.ui.FundsRepository
import com.valbevan.app.ui.FundsUiState
import com.valbevan.app.ui.JackpotSource
import com.valbevan.app.ui.WalletManager
import com.valbevan.app.ui.MessageHandlerTask
import com.valbevan.app.ui.PaymentHelper
import com.valbevan.app.ui.PaymentMethodsTask
import com.valbevan.app.ui.TokenManager
import com.valbevan.app.ui.TransactionsTask
import com.valbevan.app.ui.WalletBalanceTask
import com.valbevan.app.ui.WithdrawRepository
import com.valbevan.app.ui.WithdrawSubmitTask
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.valbevan.app.ui.DepositEvent
import com.valbevan.app.ui.SaveBankDetailsTask
import com.valbevan.app.ui.WithdrawStatusTask
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FundsViewModel @Inject constructor(
    val fundsRepository: FundsRepository,
    val walletRepository: JackpotSource,
    val walletManager: WalletManager,
    val withdrawRepository: WithdrawRepository,
    val tokenManager: TokenManager
) : ViewModel() {

    /**
     * The arguments are positional, so they must follow the order of FundsUiState's constructor.
     * Reordering that class's parameters would silently move these values into other fields.
     */
    val mutableState = MutableStateFlow(
        FundsUiState(
            false, false, null, 0.0, false, 100.0, 20000.0, 100.0, 50000.0, 100000.0,
            "MANUAL", false, emptyList(), emptyList(), "", "", "", true, "", "", "", null, null, "", "", false,
            null, null, null, null, null, false, null, "", "BANK", false, false, null, null, null,
            BankDetails(), "", "", "", "", "", false, "Bank", emptyList(), "", "", "", 0.0, null, false, false,
            null, emptyList(), false, false
        )
    )
    val uiState = mutableState.asStateFlow()
    /**
     * Returns the same MutableStateFlow as mutableState, giving tasks a second name for it.
     */
    val _uiState get() = mutableState

    init {
        loadFundsConfig()
        loadWalletBalance()
        viewModelScope.launch(block = FetchFundsTask(this, null))
        loadPaymentMethods()
        loadTransactions(false)
        viewModelScope.launch(block = FetchWithdrawalsTask(this, null))
        viewModelScope.launch(block = FetchBankDetailsTask(this, null))
        viewModelScope.launch(block = MessageHandlerTask(this, null))
    }

    /**
     * Builds the intent that opens a UPI app. An unparsable depositAmount becomes 0.0. An existing
     * transactionRef is reused; otherwise a new one is generated and stored, so onUpiPaymentResult
     * can find it later.
     */
    fun buildUpiIntent(upiId: String, upiName: String?): Intent {

        val amount = mutableState.value.depositAmount.toDoubleOrNull() ?: 0.0

        val ref = mutableState.value.transactionRef ?: PaymentHelper.generateTransactionRef()

        // The ref is stored only when none exists, so each attempt keeps one reference. The read
        // and the update are separate steps, not one atomic step.
        if (mutableState.value.transactionRef == null) mutableState.update {
            it.copy(transactionRef = ref)
        }

        // When createUpiPayment returns a failure, the URI is built by hand. For example, an
        // amount of 250.0 gives am=250.0 and cu=INR, along with the payee, the name and the
        // reference.
        return PaymentHelper.createUpiPayment(amount, upiId, upiName, ref, null).getOrElse {
            // Fall back to a plain UPI deep link
            val uri = Uri.parse("upi://pay")
                .buildUpon()
                .appendQueryParameter("pa", upiId)
                .appendQueryParameter("pn", upiName)
                .appendQueryParameter("tr", ref)
                .appendQueryParameter("tn", "Wallet Top-up")
                .appendQueryParameter("am", amount.toString())
                .appendQueryParameter("cu", "INR")
                .build()
            Intent(Intent.ACTION_VIEW, uri)
        }
    }

    /**
     * Clears the error and raises isRefreshing, then reloads balance, funds and withdrawals.
     * Config, payment methods and transactions are not reloaded.
     */
    fun resetState() {
        mutableState.update {
            it.copy(errorMessage = null, isRefreshing = true)
        }
        loadWalletBalance()
        viewModelScope.launch(block = FetchFundsTask(this, null))
        viewModelScope.launch(block = FetchWithdrawalsTask(this, null))
    }

    fun loadWalletBalance() {
        viewModelScope.launch(block = WalletBalanceTask(this, null))
    }

    fun loadPaymentMethods() {
        viewModelScope.launch(block = PaymentMethodsTask(this, null))
    }

    fun loadFundsConfig() {
        viewModelScope.launch(block = FundsConfigTask(this, null))
    }

    /**
     * The refresh flag goes to TransactionsTask unchanged; init passes false.
     */
    fun loadTransactions(refresh: Boolean) {
        viewModelScope.launch(block = TransactionsTask(this, refresh, null))
    }

    /**
     * Resets the error and the three success flags together, so the screen no longer sees the last
     * outcome.
     */
    fun clearMessage() {
        mutableState.update {
            it.copy(
                errorMessage = null,
                depositSuccess = false,
                withdrawSuccess = false,
                bankDetailsSaved = false
            )
        }
    }

    /**
     * Sets withdrawMethod; selectWithdrawMethod delegates here.
     */
    fun setMessage(method: String) {
        mutableState.update {
            it.copy(withdrawMethod = method)
        }
    }

    /**
     * Writes depositReference. OnQrImageUrlChange also routes here, so a QR image URL is stored as
     * the deposit reference.
     */
    fun setReference(ref: String) {
        mutableState.update {
            it.copy(depositReference = ref)
        }
    }

    /**
     * Editing the amount also clears withdrawSuccess.
     */
    fun setAmount(amount: String) {
        mutableState.update {
            it.copy(withdrawAmount = amount, withdrawSuccess = false)
        }
    }

    fun submitDeposit() {
        // Returns silently, with no error, when the amount does not parse, for example "" or
        // "1.2.3".
        val amount = mutableState.value.depositAmount.toDoubleOrNull() ?: return
        val reference = mutableState.value.depositReference
        val note = mutableState.value.depositNote
        val optionalNote = if (!note.isBlank()) note else null
        // No app name is passed, so only depositMethod decides the channel.
        val method = resolveUpiMethod(mutableState.value.depositMethod, null)
        // An app is sent only when useUpiApp is true and an app name is selected; otherwise null
        // is sent.
        val upiApp = if (!mutableState.value.useUpiApp || mutableState.value.selectedUpiApp.isBlank()) {
            null
        } else {
            mutableState.value.selectedUpiApp
        }
        viewModelScope.launch(block = DepositSubmitTask(this, amount, reference, optionalNote, method, upiApp, null))
    }

    fun submitWithdraw() {
        // An unparsable amount returns without setting an error message.
        val amount = mutableState.value.withdrawAmount.toDoubleOrNull() ?: return
        var method = mutableState.value.withdrawMethod
        // A blank choice falls back to the first listed method, or to "BANK" when the list is
        // empty.
        if (method.isBlank()) {
            method = mutableState.value.withdrawMethods.firstOrNull() ?: "BANK"
        }
        // Normalizes the chosen method to the withdraw API's method code
        val apiMethod = when (method.uppercase()) {
            "UPI_GPAY", "GOOGLE PAY", "GOOGLEPAY", "GPAY" -> "UPI_GPAY"
            "UPI_PHONEPE", "PHONEPE" -> "UPI_PHONEPE"
            "BANK" -> "BANK"
            "PAYTM", "UPI_PAYTM" -> "UPI_PAYTM"
            else -> null
        }
        // For example, "Google Pay" is uppercased to "GOOGLE PAY" and maps to "UPI_GPAY", while
        // "UPI" maps to nothing and ends here with an error.
        if (apiMethod == null) {
            mutableState.update {
                it.copy(errorMessage = "Invalid withdraw method: " + method)
            }
            return
        }
        // Both the API code and the method as the user chose it are passed to the task.
        viewModelScope.launch(block = WithdrawSubmitTask(this, apiMethod, amount, method, null))
    }

    fun setLoading(loading: Boolean) {
        mutableState.update {
            it.copy(withdrawLoading = loading)
        }
    }

    /**
     * Field keys must match these strings exactly; an unknown key leaves the state unchanged.
     */
    fun updateBankField(field: String, value: String) {
        mutableState.update {
            when (field) {
                "upi" -> it.copy(upiId = value)

                "bank" -> it.copy(bankName = value)
                "ifsc" -> it.copy(ifscCode = value)
                "accNum" -> it.copy(accountNumber = value)
                "holder" -> it.copy(accountHolder = value)
                else -> it
            }
        }
    }

    fun selectWithdrawMethod(method: String) = setMessage(method)

    fun onWithdrawAmountChange(amount: String) = setAmount(amount)

    fun onTermsAcceptedChange(accepted: Boolean) {
        mutableState.update { it.copy(termsAccepted = accepted) }
    }

    fun refreshWithdrawStatus() {
        viewModelScope.launch(block = WithdrawStatusTask(this))
    }

    fun saveBankDetails() {
        viewModelScope.launch(block = SaveBankDetailsTask(this))
    }

    fun onEvent(event: DepositEvent) {
        when (event) {
            is DepositEvent.OnAmountChange -> mutableState.update { it.copy(depositAmount = event.amount.filter { c -> c.isDigit() || c == '.' }) }
            is DepositEvent.OnPresetUpiIdChanged -> mutableState.update { it.copy(selectedPresetId = event.presetId) }
            DepositEvent.OnAutoIncrement, DepositEvent.OnAutoDecrement -> mutableState.update {
                // A step of 100 from "250" gives 350. Decrementing from an empty amount gives
                // -100, which is then clamped up to the minimum.
                val step = if (event == DepositEvent.OnAutoIncrement) it.autoIncrementAmount else -it.autoIncrementAmount
                // maxOf keeps the upper bound at or above the minimum, because coerceIn throws on
                // an empty range.
                val next = ((it.depositAmount.toDoubleOrNull() ?: 0.0) + step).coerceIn(it.autoMinAmount, maxOf(it.autoMinAmount, it.autoMaxAmount))
                // toLong truncates the fraction, so 350.7 is shown as "350".
                it.copy(depositAmount = next.toLong().toString())
            }
            is DepositEvent.OnReferenceChange -> setReference(event.reference)
            // Reloads config, methods and balance, but not transactions or withdrawals.
            DepositEvent.Refresh -> {
                loadFundsConfig()
                loadPaymentMethods()
                loadWalletBalance()
            }
            is DepositEvent.OnQrImageUrlChange -> setReference(event.url)
            is DepositEvent.OnUtrNumberChange -> mutableState.update { it.copy(utrNumber = event.utr) }
            DepositEvent.SubmitDeposit -> submitDeposit()
        }
    }

    /** A UPI app returned: unless it reports a failure or the user backed out, the deposit is sent with its reference. */
    fun onUpiPaymentResult(completed: Boolean, response: String?) {
        val state = mutableState.value
        val ref = state.transactionRef ?: return
        // A failure is a response containing "status=failure" in any case, or no completion with
        // no response. A non-completed result that carries a response without that text falls
        // through and is submitted as a deposit.
        if (response?.contains("status=failure", true) == true || (!completed && response == null)) {
            mutableState.update { it.copy(transactionRef = null, amountValue = null, errorMessage = "Payment was not completed") }
            return
        }
        // Uses the amountValue from the snapshot taken before the update, or keeps depositAmount
        // when that is null. The depositAmount must parse, or submitDeposit returns without
        // sending.
        mutableState.update { it.copy(depositReference = ref, depositAmount = state.amountValue?.toString() ?: it.depositAmount) }
        submitDeposit()
    }

    companion object {

        // Maps a UPI app name, or else a payment method name, to the deposit channel
        fun resolveUpiMethod(method: String?, appName: String?): String {
            // A non-blank app name always wins over method and is checked in order: phonepe, then
            // gpay or google, then paytm, else "UPI". For example, "Google Pay" gives "GPAY".
            if (!appName.isNullOrBlank()) {
                val contains =
                    if (appName.contains("phonepe", true)) "PHONEPE" else if (appName.contains(
                            "gpay",
                            true
                        ) || appName.contains("google", true)
                    ) "GPAY" else if (appName.contains(
                            "paytm",
                            true
                        )
                    ) "PAYTM" else "UPI"
                return contains
            }
            // A null or unknown method gives "UPI". The bank branch returns directly, but yields
            // the same value the when would.
            val direct = when (method?.uppercase()) {
                "GPAY", "GOOGLE_PAY", "GOOGLEPAY" -> "GPAY"
                "PHONEPE" -> "PHONEPE"
                "PAYTM" -> "PAYTM"
                "BANK", "BANK_TRANSFER" -> return "BANK"
                else -> "UPI"
            }
            return direct
        }
    }
}
