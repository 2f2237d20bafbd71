/*
 * Starts a UPI deposit. It checks the entered amount against the state's minimum and maximum,
 * stores a new transaction reference and the resolved UPI method in the view model's state, then
 * builds a payment intent and launches it. If launching fails it tries a second intent from the
 * view model, and if that also fails it shows a toast.
 */
package com.valbevan.app.ui

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update

class UpiPaymentLauncher(
    private val viewModel: FundsViewModel,
    private val merchantCode: String,
    private val payeeName: String?,
    private val upiVpa: String?,
    private val intentLauncher: ActivityResultLauncher<Intent>,
    private val context: Context
) {
    suspend fun launch() {
        val state = viewModel.mutableState
        val amt = state.value.amount.toDoubleOrNull()
        // A failed check sets an error message and leaves the intent null, so nothing is launched.
        // For example, with a minimum of 100.0, an amount of "50" shows "Minimum deposit is ₹100".
        val intent: Intent? = if (amt == null) {
            setError("Invalid amount")
            null
        } else if (amt < state.value.minAmount) {
            setError("Minimum deposit is ₹${state.value.minAmount.toInt()}")
            null
        } else if (amt > state.value.maxAmount) {
            setError("Maximum deposit is ₹${state.value.maxAmount.toInt()}")
            null
        } else {
            val ref = PaymentSetup.generateReference()
            val resolved = FundsViewModel.resolveUpiMethod(state.value.upiId, upiVpa)
            state.update {
                // The current error text is carried over as pending only when the error flag is
                // set and the text is not blank.
                val currentError = if (state.value.hasError && !state.value.errorText.isNullOrBlank()) state.value.errorText else null
                it.copy(reference = resolved, transactionRef = ref, amountValue = amt, pendingErrorText = currentError)
            }
            // The setup result becomes the intent. If setup fails, the reference and amount are
            // cleared again and null stops the launch.
            PaymentSetup.setup(amt, merchantCode, payeeName, ref, upiVpa).getOrElse { _ ->
                state.update {
                    it.copy(
                        errorMessage = "Payment setup failed. Please try again.",
                        transactionRef = null,
                        amountValue = null
                    )
                }
                null
            }
        }
        if (intent != null) {
            try {
                intentLauncher.launch(intent)
            } catch (_: Exception) {
                try {
                    intentLauncher.launch(viewModel.buildUpiIntent(merchantCode, payeeName))
                } catch (_: Exception) {
                    Toast.makeText(
                        context,
                        "No UPI app found",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    private fun setError(msg: String) {
        viewModel.mutableState.update { it.copy(errorMessage = msg) }
    }
}
