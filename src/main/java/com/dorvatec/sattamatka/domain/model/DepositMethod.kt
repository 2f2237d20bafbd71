package com.dorvatec.sattamatka.domain.model

/** A deposit channel: its mode (UPI_INTENT, MANUAL_BANK, MANUAL_UPI) and the details to pay to. */
data class DepositMethod(
    val paymentMode: String = "UPI_INTENT",
    val autoUpiVerify: Boolean = false,
    val upiId: String = "",
    val payeeName: String = "",
    val bankName: String = "",
    val accountNumber: String = "",
    val ifscCode: String = "",
    val accountHolder: String = "",
)
