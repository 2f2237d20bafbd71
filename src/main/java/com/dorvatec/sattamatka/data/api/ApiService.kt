package com.dorvatec.sattamatka.data.api

import com.dorvatec.sattamatka.data.remote.dto.ApiResponse
import com.dorvatec.sattamatka.data.remote.dto.AppConfig
import retrofit2.http.GET
import com.dorvatec.sattamatka.data.remote.dto.DepositRequest
import com.dorvatec.sattamatka.data.remote.dto.FundRequestItem
import com.dorvatec.sattamatka.data.remote.dto.FundsConfig
import com.dorvatec.sattamatka.data.remote.dto.OrderRequest
import com.dorvatec.sattamatka.data.remote.dto.OrderResponse
import com.dorvatec.sattamatka.data.remote.dto.PaymentMethods
import com.dorvatec.sattamatka.data.remote.dto.WithdrawRequest
import com.dorvatec.sattamatka.domain.model.PassbookEntry
import com.valbevan.app.ui.BankDetails
import com.valbevan.app.ui.WithdrawStatus
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/** The game server's API. */
interface ApiService {
    /** Support contacts and links. */
    @GET("api/config")
    suspend fun getConfig(): ApiResponse<AppConfig>

    /** The signed-in user's wallet balance. */
    @GET("api/wallet/balance")
    suspend fun getWalletBalance(): ApiResponse<Double>

    /** Deposit and withdrawal limits and the deposit screen's settings. */
    @GET("api/funds/config")
    suspend fun getFundsConfig(): ApiResponse<FundsConfig>

    @GET("api/funds/methods")
    suspend fun getPaymentMethods(): ApiResponse<PaymentMethods>

    /** The user's deposit requests, newest first. */
    @GET("api/funds/deposits")
    suspend fun getDeposits(): ApiResponse<List<FundRequestItem>>

    /** Records a deposit request; it stays pending until the operator approves it. */
    @POST("api/funds/deposit")
    suspend fun submitDeposit(@Body body: DepositRequest): ApiResponse<FundRequestItem>

    /** Creates a payment-gateway order for a deposit. */
    @POST("api/funds/order")
    suspend fun createOrder(@Body body: OrderRequest): ApiResponse<OrderResponse>

    /** A page of the wallet ledger, optionally of one type (CREDIT/DEBIT) and between two dates (yyyy-MM-dd). */
    @GET("api/transactions")
    suspend fun getTransactions(
        @Query("page") page: Int,
        @Query("type") type: String?,
        @Query("from") from: String?,
        @Query("to") to: String?,
    ): ApiResponse<List<PassbookEntry>>

    @GET("api/withdraw/history")
    suspend fun getWithdrawals(): ApiResponse<List<FundRequestItem>>

    @POST("api/withdraw")
    suspend fun withdraw(@Body body: WithdrawRequest): ApiResponse<FundRequestItem>

    /** Whether withdrawals are open now. */
    @GET("api/withdraw/status")
    suspend fun getWithdrawStatus(): ApiResponse<WithdrawStatus>

    @GET("api/bank-details")
    suspend fun getBankDetails(): ApiResponse<BankDetails>

    @POST("api/bank-details")
    suspend fun saveBankDetails(@Body body: BankDetails): ApiResponse<BankDetails>
}
