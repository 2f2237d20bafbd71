/*
 * Renders the body of a withdrawal bottom sheet: a scrolling form where the user picks a payout
 * method, enters an amount and accepts the terms, with a footer pinned over it that shows warnings
 * and the submit button. Every value shown is read from the uiState and walletState snapshots.
 * Every user action is passed to FundsViewModel, which updates uiState, and the next recomposition
 * shows the change. The checks computed at the top of the function drive the amount field's error,
 * the footer cards and whether the button is enabled. The caller owns closing the sheet and
 * opening the method details, through isSheetVisible and onSelectMethod.
 */
package com.valbevan.app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valbevan.app.R
import com.dorvatec.sattamatka.domain.model.WalletState
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel

/**
 * uiState and walletState are read through .value during composition, so a change to either
 * recomposes this content. isSheetVisible and isMethodExpanded are written to directly from inside
 * the sheet.
 */
@Composable
fun ColumnScope.WithdrawSheetContent(
    uiState: State<FundsUiState>,
    walletState: State<WalletState>,
    scrollState: ScrollState,
    viewModel: FundsViewModel,
    isSheetVisible: MutableState<Boolean>,
    isMethodExpanded: MutableState<Boolean>,
    onSelectMethod: () -> Unit
) {
    // A null result turns off the amount error below and counts as 0.0 in the submit check.
    val wAmount = DoubleParser.parseOrNull(uiState.value.withdrawAmount)
    // The minimum is checked before the balance, so only one message shows at a time. With a
    // minimum of 500, a balance of 300 and an amount of 400, the minimum message wins. Both limits
    // are cut to whole numbers with toInt before they are formatted.
    val minError = if (wAmount != null && wAmount < uiState.value.minWithdrawAmount) CurrencyFormat.prefixed(uiState.value.minWithdrawAmount.toInt(), "Minimum withdrawal amount is ₹") else if (wAmount != null && wAmount > walletState.value.balance) CurrencyFormat.prefixed(walletState.value.balance.toInt(), "Insufficient balance. Maximum available is ₹") else null
    // An amount that did not parse becomes 0.0, so it fails any positive minimum. With a minimum
    // of zero, an empty field would pass both amount checks.
    val currentAmount = wAmount ?: 0.0
    val selectedMethod = uiState.value.selectedMethod
    // A null or blank method falls back to BANK. The value is uppercased so the "BANK" comparisons
    // below ignore case.
    val currentMethod = (if (selectedMethod.isNullOrBlank()) "BANK" else selectedMethod).uppercase()
    // Only checks that the field is non-empty. Any method other than BANK, including unknown ones,
    // is checked against the single shared upiId.
    val hasDetails = if (currentMethod == "BANK") uiState.value.bankAccountNumber.length > 0 else uiState.value.upiId.length > 0
    // Despite its name, this flag gates withdrawals for every method, not only bank transfers.
    val canSubmitBank = uiState.value.withdrawStatus.isOpen && !uiState.value.withdrawStatus.isBlocked
    // Both amount bounds are inclusive. With a minimum of 100, a balance of 100 and an amount of
    // 100, the amount checks pass.
    val isSuccess = currentAmount >= uiState.value.minWithdrawAmount && currentAmount <= walletState.value.balance && uiState.value.termsAccepted && hasDetails && canSubmitBank

    // The Box stacks the scrolling form and the bottom-aligned footer in the same space, limited
    // to 85% of the available height.
    Box(modifier = Modifier.fillMaxWidth().fillMaxHeight(0.85f)) {
        // The 120dp bottom padding lets the last fields scroll up clear of the footer that
        // overlays them.
        Column(modifier = Modifier.fillMaxWidth().verticalScroll(scrollState).padding(start = 20.dp, end = 20.dp, bottom = 120.dp).imePadding()) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Column {
                    Text(text = stringResource(R.string.withdraw_fund_title), color = AppColors.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Black)
                    Spacer(modifier = Modifier.height(2.dp))
                    // Formats the balance with grouping separators and two decimals, using the
                    // default locale of String.format.
                    Text(text = "Available balance: ₹" + String.format("%,.2f", walletState.value.balance), color = Color(0xFF10B981), fontSize = 12.sp, fontWeight = FontWeight.Bold)
                }
                // Only clears the flag; hiding the sheet is left to whoever observes
                // isSheetVisible.
                IconButton(onClick = { isSheetVisible.value = false }, modifier = Modifier.size(32.dp).background(Color(0xFFF3F4F6), CircleShape)) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
            }
            Spacer(modifier = Modifier.height(20.dp))
            TitleFormatter.WithdrawStatusBanner(uiState.value.withdrawStatus, { viewModel.refreshWithdrawStatus() })
            Spacer(modifier = Modifier.height(16.dp))

            // Tapping the card toggles the expanded state
            Card(
                modifier = Modifier.fillMaxWidth().clickable { isMethodExpanded.value = !isMethodExpanded.value }.border(1.dp, Color(0xFFEEEEEE), RoundedCornerShape(12.dp)),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = Color(0xFFF9FAFB))
            ) {
                Row(modifier = Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                    // Unlike currentMethod, only null falls back to BANK here, so a blank method
                    // name is passed to methodLabel unchanged.
                    Text(text = TitleFormatter.methodLabel(uiState.value.selectedMethod ?: "BANK"), color = AppColors.textPrimary, fontSize = 13.sp, fontWeight = FontWeight.Bold)
                    // The arrow reflects isMethodExpanded, and the card above is the only place in
                    // this function that changes that flag.
                    Text(text = if (isMethodExpanded.value) "\u25B2" else "\u25BC", color = AppColors.textPrimary)
                }
            }
            Spacer(modifier = Modifier.height(20.dp))

            Text(text = stringResource(R.string.select_method), color = AppColors.textPrimary, fontSize = 13.5.sp, fontWeight = FontWeight.Bold)
            Spacer(modifier = Modifier.height(10.dp))

            Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                // If the state has no methods, four defaults are offered.
                val methods = uiState.value.withdrawMethods.ifEmpty { listOf("BANK", "UPI_PHONEPE", "UPI_PAYTM", "UPI_GPAY") }
                // Splits the methods into rows of two; for example, three methods become [[a, b],
                // [c]].
                val chunkedMethods = methods.chunked(2)

                for (row in chunkedMethods) {
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top) {
                        for (m in row) {
                            // Matches the method ignoring case, and shows a hint only when saved
                            // details exist. All three UPI methods share the same upiId.
                            val customDesc = when (m.uppercase()) {
                                "BANK" -> if (uiState.value.bankAccountNumber.length > 0) "A/c: ••••${StringUtils.tail(uiState.value.bankAccountNumber)}" else null
                                "UPI_PHONEPE", "UPI_PAYTM", "UPI_GPAY" -> if (uiState.value.upiId.length > 0) "UPI Saved" else null
                                else -> null
                            }

                            // weight(1f) gives each option an equal share of the row's width.
                            Box(modifier = Modifier.weight(1f)) {
                                // The selected state compares names exactly, with case, unlike
                                // customDesc above. The first callback selects the method; the
                                // second closes the sheet and then calls onSelectMethod.
                                TitleFormatter.MethodOption(
                                    m,
                                    TitleFormatter.methodLabel(m),
                                    customDesc,
                                    uiState.value.selectedMethod == m,
                                    { viewModel.selectWithdrawMethod(m) },
                                    {
                                        isSheetVisible.value = false
                                        onSelectMethod()
                                    }
                                )
                            }
                        }
                        // Pads a row that has only one option so that option keeps half the width
                        // instead of stretching across.
                        if (row.size < 2) { Spacer(modifier = Modifier.weight(1f)) }
                    }
                }
            }

            Spacer(modifier = Modifier.height(20.dp))
            Text(text = stringResource(R.string.enter_amount), color = AppColors.textPrimary, fontSize = 13.5.sp, fontWeight = FontWeight.Bold)
            Spacer(modifier = Modifier.height(10.dp))
            val keyboard = LocalSoftwareKeyboardController.current
            // The field shows the raw text from state and passes every edit to the view model, so
            // all checks run on the stored string. MAX writes the balance cut to a whole number,
            // for example 1234.56 becomes "1234", which never exceeds the balance.
            OutlinedTextField(
                value = uiState.value.withdrawAmount,
                onValueChange = { viewModel.onWithdrawAmountChange(it) },
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text(text = "Enter amount") },
                leadingIcon = { Text(text = "₹", fontWeight = FontWeight.Bold, color = if (minError != null) Color.Red else AppColors.textPrimary) },
                trailingIcon = {
                    TextButton(onClick = { viewModel.onWithdrawAmountChange(walletState.value.balance.toInt().toString()) }) {
                        Text(text = "MAX", color = AppColors.primary, fontWeight = FontWeight.Bold)
                    }
                },
                supportingText = if (minError != null) { { Text(minError) } } else null,
                isError = minError != null,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                singleLine = true,
                shape = RoundedCornerShape(12.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = AppColors.textPrimary,
                    unfocusedTextColor = AppColors.textPrimary,
                    focusedContainerColor = Color(0xFFF9FAFB),
                    unfocusedContainerColor = Color(0xFFF9FAFB),
                    focusedBorderColor = AppColors.primary,
                    unfocusedBorderColor = Color(0xFFE5E5E5)
                )
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Tapping the row flips the current termsAccepted value, while the checkbox passes its
            // own new value. Both paths go through the same view-model call.
            Row(modifier = Modifier.fillMaxWidth().clickable { viewModel.onTermsAcceptedChange(!uiState.value.termsAccepted) }, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                Checkbox(checked = uiState.value.termsAccepted, onCheckedChange = { viewModel.onTermsAcceptedChange(it) }, modifier = Modifier.size(32.dp), colors = CheckboxDefaults.colors(checkedColor = AppColors.primary, uncheckedColor = Color.Gray.copy(alpha = 0.5f)))
                Spacer(modifier = Modifier.width(6.dp))
                Text(text = stringResource(R.string.accept_terms), color = AppColors.textPrimary, fontSize = 11.5.sp)
            }
        }

        // The footer is drawn on top of the form at the bottom. Its gradient runs from transparent
        // to solid white, so scrolled content fades out behind it.
        Column(modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().background(Brush.verticalGradient(listOf(Color.White.copy(alpha = 0.0f), Color.White.copy(alpha = 0.9f), Color.White))).padding(start = 20.dp, end = 20.dp, top = 16.dp, bottom = 20.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Shown only when a method was chosen explicitly, its details are missing and
            // withdrawals are open. "Add" does the same as an option's second callback.
            if (!hasDetails && uiState.value.selectedMethod != null && canSubmitBank) {
                Card(modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp), shape = RoundedCornerShape(10.dp), colors = CardDefaults.cardColors(containerColor = AppColors.alert.copy(alpha = 0.08f))) {
                    Row(modifier = Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = "Add your " + (if (currentMethod == "BANK") "bank" else "UPI") + " details to continue",
                            modifier = Modifier.weight(1f),
                            color = AppColors.alert,
                            fontSize = 12.sp
                        )
                        TextButton(onClick = {
                            isSheetVisible.value = false
                            onSelectMethod()
                        }) { Text(text = "Add") }
                    }
                }
            }
            // Kept hidden while the status is loading, and shown once loading finishes if
            // withdrawals are still not allowed.
            if (!canSubmitBank && !uiState.value.withdrawStatus.isLoading) {
                Card(modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp), shape = RoundedCornerShape(10.dp), colors = CardDefaults.cardColors(containerColor = AppColors.alert.copy(alpha = 0.08f))) {
                    Row(modifier = Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(text = "Withdrawals are closed right now", modifier = Modifier.weight(1f), color = AppColors.alert, fontSize = 12.sp)
                        TextButton(onClick = { viewModel.refreshWithdrawStatus() }) { Text(text = "Refresh") }
                    }
                }
            }
            HorizontalDivider(color = Color(0xFFEEEEEE))
            Spacer(modifier = Modifier.height(12.dp))
            // Loading disables submit even when every other check passes.
            val canSubmit = isSuccess && !uiState.value.withdrawStatus.isLoading
            // While canSubmit is false, the button is drawn with disabledContainerColor instead of
            // containerColor.
            Button(onClick = { viewModel.submitWithdraw() }, modifier = Modifier.fillMaxWidth().height(50.dp), enabled = canSubmit, shape = RoundedCornerShape(25.dp), colors = ButtonDefaults.buttonColors(containerColor = if (canSubmitBank) AppColors.primary else Color.Gray, disabledContainerColor = Color.Gray.copy(alpha = 0.12f))) {
                // The label repeats the raw input text, for example "Withdraw ₹500.", rather than
                // a formatted amount.
                Text(text = if (isSuccess) "Withdraw ₹${uiState.value.withdrawAmount}" else "Withdraw", fontWeight = FontWeight.Bold)
            }
        }
    }
}
