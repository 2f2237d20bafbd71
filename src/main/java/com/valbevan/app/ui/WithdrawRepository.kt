package com.valbevan.app.ui

import com.dorvatec.sattamatka.data.api.ApiService
import com.dorvatec.sattamatka.data.remote.dto.FundRequestItem
import com.dorvatec.sattamatka.data.remote.dto.WithdrawRequest
import javax.inject.Inject
import javax.inject.Singleton

/** Withdrawals: requests, their history, the withdraw window, and the saved payout details. */
@Singleton
class WithdrawRepository @Inject constructor(private val api: ApiService) {
    suspend fun getWithdrawals(): ApiResult<List<FundRequestItem>> = apiCall { api.getWithdrawals() }

    suspend fun withdraw(amount: Double, method: String): ApiResult<FundRequestItem> = apiCall { api.withdraw(WithdrawRequest(amount, method)) }

    suspend fun getStatus(): ApiResult<WithdrawStatus> = apiCall { api.getWithdrawStatus() }

    suspend fun getBankDetails(): ApiResult<BankDetails> = apiCall { api.getBankDetails() }

    suspend fun saveBankDetails(details: BankDetails): ApiResult<BankDetails> = apiCall { api.saveBankDetails(details) }
}

/** The saved payout details: a UPI id and a bank account. */
data class BankDetails(
    val upiId: String = "",
    val bankName: String = "",
    val ifscCode: String = "",
    val accountNumber: String = "",
    val accountHolder: String = "",
)

/** Whether withdrawals are open now (and not blocked for this user), with the server's note. */
data class WithdrawStatus(
    val isOpen: Boolean = true,
    val isBlocked: Boolean = false,
    val isLoading: Boolean = false,
    val message: String = "",
)
