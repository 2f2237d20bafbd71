/*
 * Draws the withdraw and bank-details screens from FundsViewModel's uiState flow, using
 * Hilt-provided view models when the caller passes null. Both screens only read state and hand
 * user actions to the view model, and results come back as new uiState values. The withdraw screen
 * also reads the wallet balance flow and refreshes the withdraw status once when it enters
 * composition. It leaves through onBack as soon as its form's visible flag turns false.
 */
package com.valbevan.app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import com.dorvatec.sattamatka.ui.wallet.WalletViewModel

/** The withdraw screen (route `withdraw`): the withdraw form, the save-details banner and the payout dialog. */
object WithdrawScreen {
    @JvmStatic
    @Composable
    fun show(onBack: () -> Unit, onBankDetails: () -> Unit, viewModel: FundsViewModel?, walletViewModel: WalletViewModel?) {
        val vm = viewModel ?: hiltViewModel()
        val walletVm = walletViewModel ?: hiltViewModel()
        val uiState = vm.uiState.collectAsState()
        val wallet = walletVm.balance.collectAsState()
        val visible = remember { mutableStateOf(true) }
        val methodExpanded = remember { mutableStateOf(false) }
        // The Unit key runs this once per entry into composition, not on every recomposition.
        LaunchedEffect(Unit) { vm.refreshWithdrawStatus() }
        // The form's close button hides it; that leaves the screen.
        LaunchedEffect(visible.value) { if (!visible.value) onBack() }
        Scaffold(containerColor = AppColors.surface) { padding ->
            Column(Modifier.padding(padding).fillMaxSize().padding(top = 16.dp)) {
                val state = uiState.value
                val method = state.withdrawMethod.uppercase()
                // The banner asks for details only when the chosen method's own payout field is
                // blank. For example, withdrawMethod "upi" uppercases to "UPI", so only a blank
                // upiId shows it. For "bank" or "BANK", only a blank accountNumber does.
                if (if (method == "BANK") state.accountNumber.isBlank() else state.upiId.isBlank()) {
                    SaveDetailsBanner(onBankDetails, uiState, remember { mutableStateOf(false) })
                }
                state.errorMessage?.let { Text(it, Modifier.padding(horizontal = 20.dp, vertical = 4.dp), color = AppColors.error, fontSize = 13.sp) }
                // Before the callback opens bank details it sets visible back to true, so the
                // effect above cannot fire onBack while the user is on the way to that screen.
                WithdrawSheetContent(uiState, wallet, rememberScrollState(), vm, visible, methodExpanded) {
                    visible.value = true
                    onBankDetails()
                }
            }
        }
        // Only an explicit true shows the dialog. Both null (the default) and false keep it
        // hidden.
        if (uiState.value.payoutSuccess == true) {
            // A missing amount shows as 0.0 and a missing message is formatted from the empty
            // string.
            PayoutSuccessDialog(uiState.value.payoutAmount ?: 0.0, formatTitle(uiState.value.payoutMessage ?: ""), { vm.clearMessage() }) {
                // The flag goes back to null rather than false, which returns it to its starting
                // value until WithdrawSubmitTask sets it to true again.
                vm.mutableState.value = vm.mutableState.value.copy(payoutSuccess = null)
            }
        }
    }
}

/** The bank-details screen (route `bank_details`): edit and save the payout UPI id and bank account. */
object BankDetailsScreen {
    @JvmStatic
    @Composable
    fun show(onBack: () -> Unit, viewModel: FundsViewModel?) {
        val vm = viewModel ?: hiltViewModel()
        val state = vm.uiState.collectAsState().value
        Scaffold(topBar = { ScreenBarLambda(2, onBack).invoke(currentComposer, 0) }) { padding ->
            Column(
                Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Each Triple holds the key that updateBankField receives, the label and the
                // current value from state. Only "accNum" gets a number keyboard.
                listOf(
                    Triple("holder", "Account Holder Name", state.accountHolder),
                    Triple("bank", "Bank Name", state.bankName),
                    Triple("accNum", "Account Number", state.accountNumber),
                    Triple("ifsc", "IFSC Code", state.ifscCode),
                    Triple("upi", "UPI ID", state.upiId),
                ).forEach { (field, label, value) ->
                    OutlinedTextField(
                        value = value,
                        onValueChange = { vm.updateBankField(field, it) },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text(label) },
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(keyboardType = if (field == "accNum") KeyboardType.Number else KeyboardType.Text),
                    )
                }
                state.errorMessage?.let { Text(it, color = AppColors.error, fontSize = 13.sp) }
                // bankDetailsSaved is set by SaveBankDetailsTask on success. Nothing in this
                // screen clears it.
                if (state.bankDetailsSaved) Text("Details saved", color = AppColors.primary, fontSize = 13.sp)
                // The old message is cleared before the save starts. The button stays disabled
                // while isProcessing is true, and SaveBankDetailsTask holds it true for the length
                // of its request, so a second tap cannot overlap the first.
                Button(
                    onClick = { vm.clearMessage(); vm.saveBankDetails() },
                    modifier = Modifier.fillMaxWidth().height(50.dp),
                    enabled = !state.isProcessing,
                    shape = RoundedCornerShape(25.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary),
                ) { Text("Save Details") }
            }
        }
    }
}
