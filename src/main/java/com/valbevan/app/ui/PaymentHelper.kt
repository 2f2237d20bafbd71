package com.valbevan.app.ui

import android.content.Intent
import android.net.Uri
import java.util.Locale
import kotlin.random.Random

/** Builds UPI payment intents (`upi://pay`) for deposits. */
object PaymentHelper {
    private val appPackages = mapOf(
        "GPAY" to "com.google.android.apps.nbu.paisa.user",
        "PHONEPE" to "com.phonepe.app",
        "PAYTM" to "net.one97.paytm",
    )

    /** A unique transaction reference for one payment. */
    fun generateTransactionRef(): String = "TXN" + System.currentTimeMillis() + Random.nextInt(1000, 9999)

    /**
     * The `upi://pay` intent paying [amount] to [upiId]; with [upiApp] (a UPI app's name) it goes to that app,
     * otherwise Android lets the user pick one. Fails when there is no payee or no amount.
     */
    fun createUpiPayment(amount: Double, upiId: String, upiName: String?, ref: String, upiApp: String?): Result<Intent> = runCatching {
        require(upiId.isNotBlank()) { "No UPI id to pay to" }
        require(amount > 0) { "Invalid amount" }
        val uri = Uri.parse("upi://pay").buildUpon()
            .appendQueryParameter("pa", upiId)
            .appendQueryParameter("pn", upiName ?: "")
            .appendQueryParameter("tr", ref)
            .appendQueryParameter("tn", "Wallet Top-up")
            .appendQueryParameter("am", String.format(Locale.US, "%.2f", amount))
            .appendQueryParameter("cu", "INR")
            .build()
        Intent(Intent.ACTION_VIEW, uri).apply {
            if (!upiApp.isNullOrBlank()) appPackages[com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel.resolveUpiMethod(null, upiApp)]?.let { setPackage(it) }
        }
    }

    // The names UpiPaymentLauncher calls (as PaymentSetup) for the same two helpers.
    fun generateReference(): String = generateTransactionRef()

    fun setup(amount: Double, upiId: String, upiName: String?, ref: String, upiApp: String?): Result<Intent> =
        createUpiPayment(amount, upiId, upiName, ref, upiApp)
}

typealias PaymentSetup = PaymentHelper
