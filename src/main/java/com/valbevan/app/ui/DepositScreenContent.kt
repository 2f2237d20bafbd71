/*
 * Renders the scrollable body of the deposit screen from one snapshot of FundsUiState and sends
 * user input back to FundsViewModel as DepositEvent calls instead of changing state directly.
 * Values flow one way: fields show state values, and edits return as events. The exception is
 * quick-amount chip selection, which writes the caller-owned amountText. The middle section
 * branches: when quick amounts or a custom amount input exist it shows chips, optional
 * manual-payment details and a submit row; otherwise it shows the bank transfer form. The
 * two-button footer row appears in both cases.
 */
package com.valbevan.app.ui

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.domain.model.DepositMethod
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.CoroutineScope

// Internal content of the deposit screen Scaffold.

/**
 * Deposit screen content.
 * Properties: viewModel, uiState, scrollState, paymentHandler, navigator, depositMethod, context, amountText, clipboardManager
 */
@Composable
fun DepositScreenContent(
    padding: PaddingValues,
    scrollState: ScrollState,
    uiState: State<FundsUiState>,
    viewModel: FundsViewModel,
    clipboardManager: ClipboardManager,
    depositMethod: DepositMethod?,
    context: Context,
    paymentHandler: CoroutineScope,
    navigator: ActivityResultLauncher<Intent>,
    amountText: MutableState<String>
) {
    // Reading uiState.value here subscribes this composable to the state, so any change recomposes
    // the whole column, and every branch below works from the same snapshot.
    val state = uiState.value

    // The scroll position lives in the caller's scrollState, so it is kept across recompositions
    // of this content; padding is applied before scrolling so the Scaffold insets stay outside the
    // scrolled area.
    Column(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Spacer(Modifier.height(4.dp))

        // The indicator tracks state.isProcessing, so it reflects whatever the view model reports
        // while a payment is being handled.
        ProgressIndicator(
            progress = state.isProcessing,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 2.dp)
        )

        // Deposit instructions
        if (state.depositInstructions.isNotBlank()) {
            Spacer(Modifier.height(8.dp))
            // The card appears only for non-blank instructions, so whitespace-only text shows
            // nothing; fill and border are the accent color at low alpha.
            androidx.compose.material3.Surface(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                shape = RoundedCornerShape(12.dp),
                color = DepositScreen.accentColor.copy(alpha = 0.08f),
                border = BorderStroke(1.dp, DepositScreen.accentColor.copy(alpha = 0.2f))
            ) {
                // The header receives the whole uiState holder rather than the snapshot, so it
                // reads the fields it needs itself.
                DepositHeaderContent(uiState = uiState)
            }
        }

        Spacer(Modifier.height(16.dp))

        // The field displays state.amount, not amountText, and edits go through OnAmountChange, so
        // typed text appears only once the view model writes it back into state.
        AmountInputField(
            text = state.amount,
            onValueChange = { viewModel.onEvent(DepositEvent.OnAmountChange(it)) },
            minDeposit = state.minDeposit,
            maxDeposit = state.maxDeposit,
            modifier = Modifier.padding(horizontal = 16.dp)
        )

        Spacer(Modifier.height(20.dp))

        // Preset selection and auto increment or decrement are forwarded as events; the step,
        // bounds, enabled flag and increment type all come from state.
        QuickAmountSection(
            selectedPresetId = state.selectedPresetId,
            onPresetSelected = { viewModel.onEvent(DepositEvent.OnPresetUpiIdChanged(it)) },
            onAutoIncrement = { viewModel.onEvent(DepositEvent.OnAutoIncrement) },
            onAutoDecrement = { viewModel.onEvent(DepositEvent.OnAutoDecrement) },
            autoIncrementAmount = state.autoIncrementAmount,
            autoMinAmount = state.autoMinAmount,
            autoMaxAmount = state.autoMaxAmount,
            autoEnabled = state.autoEnabled,
            autoIncrementType = state.autoIncrementType,
            modifier = Modifier.padding(horizontal = 16.dp)
        )

        Spacer(Modifier.height(24.dp))

        // Payment section when amounts or a custom input exist, otherwise the manual transfer form
        if (state.quickAmounts.isNotEmpty() || state.customAmountInput.isNotEmpty()) {
            // Chips need more than one quick amount; for example, a single quick amount shows no
            // chips but still reaches the payment section and submit row below.
            val showChips = state.quickAmounts.size > 1 && state.quickAmounts.isNotEmpty()

            if (showChips) {
                // Picking a chip writes amountText directly instead of sending an event, and the
                // highlighted chip is read back from amountText.
                QuickAmountChips(
                    amounts = state.quickAmounts,
                    selectedAmount = amountText.value,
                    onAmountSelected = { amount ->
                        amountText.value = amount
                    },
                    customAmountInput = state.customAmountInput,
                    customAmountHint = state.customAmountHint,
                    customAmountLabel = state.customAmountLabel,
                    clipboardManager = clipboardManager,
                    isEnabled = state.quickAmounts.isNotEmpty(),
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
            }

            // With no deposit method, the mode falls back to UPI_INTENT and auto-verify to false,
            // so a null method never counts as manual.
            val paymentMode = depositMethod?.paymentMode ?: "UPI_INTENT"
            val autoVerify = depositMethod?.autoUpiVerify ?: false
            // Worked cases: MANUAL_BANK is always manual; MANUAL_UPI is manual only when
            // autoUpiVerify is false; UPI_INTENT or any other mode is never manual.
            val isManualMode = paymentMode == "MANUAL_BANK" ||
                (paymentMode == "MANUAL_UPI" && !autoVerify)
            // The null check also smart-casts depositMethod to non-null, which DepositMethodInfo
            // requires.
            if (isManualMode && depositMethod != null) {
                DepositMethodInfo(
                    depositMethod = depositMethod,
                    clipboardManager = clipboardManager,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
                )

                Spacer(Modifier.height(8.dp))

                // The reference number follows the same event round trip as the amount, and the
                // current payment mode is passed along with it.
                ReferenceField(
                    value = state.referenceNumber,
                    onValueChange = { viewModel.onEvent(DepositEvent.OnReferenceChange(it)) },
                    paymentMode = paymentMode,
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
            }

            Spacer(Modifier.height(16.dp))

            // The row is enabled only when quick amounts exist, so when only a custom input is
            // present it is shown but disabled; the payment action is built from the context,
            // method, coroutine scope and launcher.
            DepositSubmitRow(
                state = state,
                depositMethod = depositMethod,
                isEnabled = state.quickAmounts.isNotEmpty(),
                onPaymentClick = DepositActionLambda(
                    context = context,
                    depositMethod = depositMethod,
                    paymentHandler = paymentHandler,
                    viewModel = viewModel,
                    navigator = navigator
                ),
                onRefresh = { viewModel.onEvent(DepositEvent.Refresh) },
                onSupportClick = UiActionCallback(
                    context = context,
                    first = uiState,
                    second = viewModel,
                    kind = 3
                ),
                modifier = Modifier.padding(horizontal = 16.dp)
            )
        } else {
            // This form is shown only when there are no quick amounts and the custom input is
            // empty; every edit and the submit go to the view model as events.
            BankTransferFields(
                qrImageUrl = state.referenceNumber,
                onQrChange = { viewModel.onEvent(DepositEvent.OnQrImageUrlChange(it)) },
                utrNumber = state.utrNumber,
                onUtrChange = { viewModel.onEvent(DepositEvent.OnUtrNumberChange(it)) },
                amount = state.amount,
                minDeposit = state.minDeposit,
                maxDeposit = state.maxDeposit,
                isLoading = state.isLoading,
                onSubmitDeposit = { viewModel.onEvent(DepositEvent.SubmitDeposit) },
                modifier = Modifier.padding(horizontal = 16.dp)
            )
        }

        Spacer(Modifier.height(16.dp))

        // This footer sits outside the branch above, so it shows on both layouts.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Each footer button is a fixed-height Surface with weight(1f), which splits the row
            // width equally; the click action carries actionId 1.
            androidx.compose.material3.Surface(
                modifier = Modifier
                    .weight(1f)
                    .height(44.dp)
                    .clickable(onClick = FooterButtonAction(actionId = 1, context = context, uiState = uiState)),
                shape = RoundedCornerShape(12.dp),
                color = AppColors.cardBackground,
                border = BorderStroke(1.dp, AppColors.accent.copy(alpha = 0.4f)),
                content = ComposeIcons.startActionContent
            )

            // This button mirrors the first but uses actionId 2 and fixed colors instead of
            // AppColors.
            androidx.compose.material3.Surface(
                modifier = Modifier
                    .weight(1f)
                    .height(44.dp)
                    .clickable(onClick = FooterButtonAction(actionId = 2, context = context, uiState = uiState)),
                shape = RoundedCornerShape(12.dp),
                color = Color(0xFF14532D).copy(alpha = 0.85f),
                border = BorderStroke(1.dp, Color(0xFF22C55E).copy(alpha = 0.5f)),
                content = ComposeIcons.endActionContent
            )
        }

        // This bottom gap keeps the footer clear of the screen edge when scrolled to the end.
        Spacer(Modifier.height(32.dp))
    }
}
