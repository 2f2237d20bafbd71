/*
 * Starts a deposit. It marks the view model's state as launching, asks the repository for an
 * order, then opens the Razorpay checkout with the key, order id and amount that the order
 * returns. If the order call fails, or building or opening the checkout throws, the launching flag
 * is cleared and an error message is set. On success the flag is left set here.
 */
package com.valbevan.app.ui

import android.app.Activity
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update

suspend fun PaymentLaunchCoroutine(vm: FundsViewModel, reqAmt: Double, act: Activity) {
    // Clearing error and feedback first keeps a retry from showing the previous attempt's message.
    vm._uiState.update { it.copy(error = null, actionFeedback = null, isLaunchingPayment = true) }
    // The UPI id is sent only when UPI is selected. Otherwise it is null.
    val sMethod = if (vm._uiState.value.isUpiSelected) vm._uiState.value.selectedUpiId else null
    when (val oResult = vm.fundsRepository.createOrder(reqAmt, method = null, selectedUpiId = sMethod)) {
        is ResultSuccess -> {
            val res = oResult.data
            try {
                val checkout = com.razorpay.Checkout().apply { setKeyID(res.key) }
                org.json.JSONObject().apply {
                    put("name",        "SAMPLE GAMING")
                    // reqAmt appears only here, truncated by toInt, so 250.75 shows as ₹250.
                    put("description", "Deposit ₹${reqAmt.toInt()}")
                    put("order_id",    res.orderId)
                    put("currency",    "INR")
                    // The charged amount comes from the order response, not from reqAmt.
                    put("amount",      res.amount)
                    put("prefill",     org.json.JSONObject().apply {
                        // Phone and name are added to prefill only when non-blank, so blank
                        // strings are never sent.
                        if (!vm._uiState.value.phone.isBlank())
                            put("contact", vm._uiState.value.phone)
                        if (!vm._uiState.value.userName.isBlank())
                            put("name", vm._uiState.value.userName)
                    })
                }.also { checkout.open(act, it) }
            } catch (e: Exception) {
                // Catches exceptions from creating the checkout, building the JSON or opening the
                // gateway.
                vm._uiState.update { it.copy(error = "FAILED", actionFeedback = "Failed to launch Razorpay gateway", isLaunchingPayment = false) }
            }
        }
        is Failure -> vm._uiState.update { it.copy(error = "FAILED", actionFeedback = oResult.message ?: "Failed to initialize payment", isLaunchingPayment = false) }
    }
}
