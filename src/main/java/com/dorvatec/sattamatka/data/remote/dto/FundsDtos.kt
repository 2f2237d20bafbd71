package com.dorvatec.sattamatka.data.remote.dto

import com.dorvatec.sattamatka.domain.model.DepositMethod

/** A deposit or withdrawal request and its status (PENDING, APPROVED, REJECTED...). */
data class FundRequestItem(
    val id: String = "",
    val amount: Double = 0.0,
    val method: String = "",
    val reference: String = "",
    val status: String = "",
    val createdAt: String = "",
)

/** The server's deposit and withdrawal limits and the deposit screen's settings. */
data class FundsConfig(
    val minDeposit: Double = 100.0,
    val maxDeposit: Double = 20000.0,
    val minWithdraw: Double = 100.0,
    val maxWithdraw: Double = 50000.0,
    val dailyWithdrawLimit: Double = 100000.0,
    val depositMode: String = "UPI",
    val quickAmounts: List<String> = emptyList(),
    val instructions: String = "",
    val customAmountHint: String = "",
    val customAmountLabel: String = "",
    val autoIncrementAmount: Double = 0.0,
    val autoMinAmount: Double = 0.0,
    val autoMaxAmount: Double = 0.0,
    val autoIncrementType: String = "",
    val supportNumber: String = "",
)

/** The deposit channels and payout method codes the server offers. */
data class PaymentMethods(
    val depositMethods: List<DepositMethod> = emptyList(),
    val withdrawMethods: List<String> = emptyList(),
)

data class DepositRequest(val amount: Double, val reference: String, val note: String?, val method: String, val upiApp: String?, val utrNumber: String?)

data class OrderRequest(val amount: Double, val method: String?, val upiId: String?)

/** A payment-gateway order: the gateway key, its order id and the amount in paise. */
data class OrderResponse(val key: String = "", val orderId: String = "", val amount: Long = 0)

data class WithdrawRequest(val amount: Double, val method: String)
