/*
 * Holds the deposit screen's composable pieces and its click handlers. Values flow from
 * FundsUiState into the fields, and edits return through callbacks. DepositActionLambda decides
 * between two paths: launching a UPI app, whose result comes back through the launcher from
 * rememberDepositNavigator to onUpiPaymentResult, or validating and calling submitDeposit. The
 * same min/max amount limits appear three times: AmountInputField uses them for the message,
 * BankTransferFields for enabling its button, and DepositActionLambda for the real check.
 * FooterButtonAction opens the dialer or a WhatsApp chat.
 */
package com.valbevan.app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.domain.model.DepositMethod
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// The deposit screen's pieces (DepositScreenContent lays them out).

/** The UPI launcher of the deposit screen, which starts a UPI app for a result: when the UPI app returns, its result goes to the view model. */
@Composable
fun rememberDepositNavigator(viewModel: FundsViewModel): ActivityResultLauncher<Intent> =
    rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        viewModel.onUpiPaymentResult(result.resultCode == Activity.RESULT_OK, result.data?.getStringExtra("response"))
    }

/**
 * Draws a full-width bar only while progress is true, and nothing at all otherwise.
 */
@Composable
fun ProgressIndicator(progress: Boolean, modifier: Modifier) {
    if (progress) LinearProgressIndicator(modifier.fillMaxWidth(), color = AppColors.primary)
}

@Composable
fun DepositHeaderContent(uiState: State<FundsUiState>) {
    Text(uiState.value.depositInstructions, Modifier.padding(12.dp), color = AppColors.textPrimary, fontSize = 13.sp)
}

/**
 * An empty or non-numeric entry gives no error and shows the range hint instead. With min 100 and
 * max 50000, "50" shows "Minimum deposit is ₹100". toInt truncates, so a min of 99.5 displays as
 * ₹99.
 */
@Composable
fun AmountInputField(text: String, onValueChange: (String) -> Unit, minDeposit: Double, maxDeposit: Double, modifier: Modifier) {
    val amount = text.toDoubleOrNull()
    val error = when {
        amount == null -> null
        amount < minDeposit -> "Minimum deposit is ₹${minDeposit.toInt()}"
        amount > maxDeposit -> "Maximum deposit is ₹${maxDeposit.toInt()}"
        else -> null
    }
    OutlinedTextField(
        value = text, onValueChange = onValueChange, modifier = modifier.fillMaxWidth(),
        label = { Text("Amount") }, prefix = { Text("₹") }, singleLine = true, isError = error != null,
        supportingText = { Text(error ?: "₹${minDeposit.toInt()} – ₹${maxDeposit.toInt()}") },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    )
}

/** The amount stepper (by [autoIncrementAmount] between the limits) and the chosen preset payee. */
@Composable
fun QuickAmountSection(
    selectedPresetId: String?,
    onPresetSelected: (String?) -> Unit,
    onAutoIncrement: () -> Unit,
    onAutoDecrement: () -> Unit,
    autoIncrementAmount: Double,
    autoMinAmount: Double,
    autoMaxAmount: Double,
    autoEnabled: Boolean,
    autoIncrementType: String,
    modifier: Modifier,
) {
    Column(modifier) {
        // The stepper stays hidden when the step is zero or negative, even with auto amounts
        // enabled.
        if (autoEnabled && autoIncrementAmount > 0) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(onClick = onAutoDecrement) { Text("− ₹${autoIncrementAmount.toInt()}") }
                OutlinedButton(onClick = onAutoIncrement) { Text("+ ₹${autoIncrementAmount.toInt()}") }
                Text("₹${autoMinAmount.toInt()} – ₹${autoMaxAmount.toInt()} $autoIncrementType", color = AppColors.textSecondary, fontSize = 12.sp)
            }
        }
        // Change passes null up, which clears the chosen preset.
        if (selectedPresetId != null) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Paying to $selectedPresetId", color = AppColors.textSecondary, fontSize = 12.sp)
                TextButton(onClick = { onPresetSelected(null) }) { Text("Change") }
            }
        }
    }
}

/**
 * A chip is selected by string equality, so "500" and "500.0" count as different amounts.
 */
@Composable
fun QuickAmountChips(
    amounts: List<String>,
    selectedAmount: String,
    onAmountSelected: (String) -> Unit,
    customAmountInput: String,
    customAmountHint: String,
    customAmountLabel: String,
    clipboardManager: ClipboardManager,
    isEnabled: Boolean,
    modifier: Modifier,
) {
    Column(modifier) {
        if (customAmountLabel.isNotBlank()) Text(customAmountLabel, color = AppColors.textPrimary, fontWeight = FontWeight.Bold)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            amounts.forEach { a -> FilterChip(selected = a == selectedAmount, onClick = { onAmountSelected(a) }, label = { Text("₹$a") }, enabled = isEnabled) }
        }
        if (customAmountHint.isNotBlank()) Text(customAmountHint, color = AppColors.textSecondary, fontSize = 12.sp)
    }
}

/** The admin's account or UPI id to pay to, each with a copy button. */
@Composable
fun DepositMethodInfo(depositMethod: DepositMethod, clipboardManager: ClipboardManager, modifier: Modifier) {
    // Only MANUAL_BANK gets bank rows. Every other mode, including UPI_INTENT, shows the UPI id
    // and the payee name.
    val rows = if (depositMethod.paymentMode == "MANUAL_BANK") listOf(
        "Account Holder" to depositMethod.accountHolder, "Bank" to depositMethod.bankName,
        "Account Number" to depositMethod.accountNumber, "IFSC" to depositMethod.ifscCode,
    ) else listOf("UPI ID" to depositMethod.upiId, "Name" to depositMethod.payeeName)
    Card(modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp), colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground)) {
        Column(Modifier.padding(12.dp)) {
            Text("Pay to", color = AppColors.textPrimary, fontWeight = FontWeight.Bold)
            // Blank fields are dropped, so a method without a bank name has no Bank row. The "Pay
            // to" title still shows even if every field is blank.
            rows.filter { it.second.isNotBlank() }.forEach { (label, value) ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("$label: $value", Modifier.weight(1f), color = AppColors.textPrimary, fontSize = 13.sp)
                    TextButton(onClick = { clipboardManager.setText(AnnotatedString(value)) }) { Text("Copy") }
                }
            }
        }
    }
}

/**
 * The label follows the mode: a UTR for bank transfers, a UPI reference otherwise.
 */
@Composable
fun ReferenceField(value: String, onValueChange: (String) -> Unit, paymentMode: String, modifier: Modifier) {
    OutlinedTextField(
        value = value, onValueChange = onValueChange, modifier = modifier.fillMaxWidth(), singleLine = true,
        label = { Text(if (paymentMode == "MANUAL_BANK") "UTR / Reference Number" else "UPI Reference Number") },
    )
}

/** The pay button (UPI app or manual submit), the gateway button and a refresh, with the last error. */
@Composable
fun DepositSubmitRow(
    state: FundsUiState,
    depositMethod: DepositMethod?,
    isEnabled: Boolean,
    onPaymentClick: () -> Unit,
    onRefresh: () -> Unit,
    onSupportClick: () -> Unit,
    modifier: Modifier,
) {
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        state.shownError?.let { Text(it, color = AppColors.error, fontSize = 13.sp) }
        if (state.depositSuccess) Text("Deposit request submitted. It will be credited once verified.", color = AppColors.primary, fontSize = 13.sp)
        // This is the exact inverse of DepositActionLambda's UPI test, so the label matches what a
        // tap does. A null method counts as UPI, and tapping it reports UPI as unavailable.
        val manual = depositMethod != null && depositMethod.paymentMode != "UPI_INTENT" && !(depositMethod.paymentMode == "MANUAL_UPI" && depositMethod.autoUpiVerify)
        // Disabled while a request is processing, which blocks a second submit.
        Button(onClick = onPaymentClick, modifier = Modifier.fillMaxWidth().height(50.dp), enabled = isEnabled && !state.isProcessing) {
            Text(if (manual) "Submit Deposit" else "Pay with UPI App")
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Pay Online stays disabled while a payment launch is in progress. Refresh is always
            // enabled.
            OutlinedButton(onClick = onSupportClick, modifier = Modifier.weight(1f), enabled = !state.isLaunchingPayment) { Text("Pay Online") }
            OutlinedButton(onClick = onRefresh, modifier = Modifier.weight(1f)) { Text("Refresh") }
        }
    }
}

/** The pay button: a UPI app for UPI deposits, otherwise a manual deposit request with the entered reference. */
class DepositActionLambda(
    private val context: Context,
    private val depositMethod: DepositMethod?,
    private val paymentHandler: CoroutineScope,
    private val viewModel: FundsViewModel,
    private val navigator: ActivityResultLauncher<Intent>,
) : () -> Unit {
    override fun invoke() {
        val method = depositMethod
        val state = viewModel.mutableState
        // The UPI path covers no method, UPI_INTENT, and MANUAL_UPI with automatic verification.
        // Every other mode falls through to the manual request.
        if (method == null || method.paymentMode == "UPI_INTENT" || (method.paymentMode == "MANUAL_UPI" && method.autoUpiVerify)) {
            // A UPI launch needs a UPI id. A null method also lands here and only sets the error.
            if (method == null || method.upiId.isBlank()) {
                state.update { it.copy(errorMessage = "UPI deposits are not available") }
                return
            }
            // Records "UPI" as the deposit method before the launch, so the state already names it
            // when the result arrives.
            state.update { it.copy(depositMethod = "UPI") }
            paymentHandler.launch {
                // A blank payee name or blank selected app is passed as null rather than as an
                // empty string.
                UpiPaymentLauncher(viewModel, method.upiId, method.payeeName.ifBlank { null }, state.value.selectedUpiApp.ifBlank { null }, navigator, context).launch()
            }
            return
        }
        // The checks run in order and the first failure wins. "abc" gives Invalid amount, "50"
        // against a min of 100 gives the minimum message, and a valid amount with no reference
        // asks for the reference.
        val amount = state.value.amount.toDoubleOrNull()
        val error = when {
            amount == null -> "Invalid amount"
            amount < state.value.minDeposit -> "Minimum deposit is ₹${state.value.minDeposit.toInt()}"
            amount > state.value.maxDeposit -> "Maximum deposit is ₹${state.value.maxDeposit.toInt()}"
            state.value.referenceNumber.isBlank() -> "Enter the reference number of your payment"
            else -> null
        }
        if (error != null) {
            state.update { it.copy(errorMessage = error) }
            return
        }
        // MANUAL_BANK is stored as "BANK". Any other manual mode, such as MANUAL_UPI without auto
        // verify, is stored as "UPI".
        state.update { it.copy(depositMethod = if (method.paymentMode == "MANUAL_BANK") "BANK" else "UPI") }
        viewModel.submitDeposit()
    }
}

/** The bank-transfer form: payment screenshot link (or QR), UTR and the amount, then submit. */
@Composable
fun BankTransferFields(
    qrImageUrl: String,
    onQrChange: (String) -> Unit,
    utrNumber: String,
    onUtrChange: (String) -> Unit,
    amount: String,
    minDeposit: Double,
    maxDeposit: Double,
    isLoading: Boolean,
    onSubmitDeposit: () -> Unit,
    modifier: Modifier,
) {
    // Submit is enabled only when not loading, the UTR is filled in and the amount parses inside
    // the inclusive limits. With 100–50000, "100" enables it and "50000.01" does not. The
    // screenshot link is not required.
    val value = amount.toDoubleOrNull()
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(qrImageUrl, onQrChange, Modifier.fillMaxWidth(), label = { Text("Payment screenshot / QR link") }, singleLine = true)
        OutlinedTextField(utrNumber, onUtrChange, Modifier.fillMaxWidth(), label = { Text("UTR Number") }, singleLine = true)
        Button(
            onClick = onSubmitDeposit, modifier = Modifier.fillMaxWidth().height(50.dp),
            enabled = !isLoading && utrNumber.isNotBlank() && value != null && value >= minDeposit && value <= maxDeposit,
        ) { Text("Submit Deposit") }
    }
}

/** The footer's support buttons: 1 dials support, 2 opens a WhatsApp chat with it. */
class FooterButtonAction(private val actionId: Int, private val context: Context, private val uiState: State<FundsUiState>) : () -> Unit {
    override fun invoke() {
        // Keeps only the digits, so "+91 12345 67890" becomes "911234567890". A number with no
        // digits shows a toast instead.
        val number = uiState.value.supportNumber.filter { it.isDigit() }
        if (number.isEmpty()) {
            Toast.makeText(context, "Support is not available", Toast.LENGTH_SHORT).show()
            return
        }
        // actionId 1 dials through a tel: URI. Any other id opens a wa.me chat link with
        // ACTION_VIEW.
        val uri = if (actionId == 1) Uri.parse("tel:$number") else Uri.parse("https://wa.me/$number")
        // FLAG_ACTIVITY_NEW_TASK allows starting from a context that is not an Activity.
        // runCatching turns a missing handler app into a toast instead of a crash.
        runCatching { context.startActivity(Intent(if (actionId == 1) Intent.ACTION_DIAL else Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
            .onFailure { Toast.makeText(context, "No app to open this", Toast.LENGTH_SHORT).show() }
    }
}
