/*
 * Wraps the deposit-side ApiService endpoints so that each suspend method makes exactly one api
 * call inside apiCall and returns its ApiResult. The funds tasks split that result into
 * ResultSuccess and Failure. The class keeps no state of its own, so calls made at the same time
 * share nothing but the injected api.
 */
package com.valbevan.app.ui

import com.dorvatec.sattamatka.data.api.ApiService
import com.dorvatec.sattamatka.data.remote.dto.DepositRequest
import com.dorvatec.sattamatka.data.remote.dto.FundRequestItem
import com.dorvatec.sattamatka.data.remote.dto.FundsConfig
import com.dorvatec.sattamatka.data.remote.dto.OrderRequest
import com.dorvatec.sattamatka.data.remote.dto.OrderResponse
import com.dorvatec.sattamatka.data.remote.dto.PaymentMethods
import com.dorvatec.sattamatka.domain.model.PassbookEntry
import javax.inject.Inject
import javax.inject.Singleton

/** Deposits: limits, channels, requests, gateway orders, and the wallet ledger. */
@Singleton
class FundsRepository @Inject constructor(private val api: ApiService) {
    suspend fun getConfig(): ApiResult<FundsConfig> = apiCall { api.getFundsConfig() }

    suspend fun getPaymentMethods(): ApiResult<PaymentMethods> = apiCall { api.getPaymentMethods() }

    suspend fun getDeposits(): ApiResult<List<FundRequestItem>> = apiCall { api.getDeposits() }

    /**
     * The arguments go into DepositRequest in the same order. utrNumber may be null, because
     * DepositSubmitTask sends null whenever the typed UTR is blank.
     */
    suspend fun submitDeposit(amount: Double, reference: String, note: String?, method: String, upiApp: String?, utrNumber: String?): ApiResult<FundRequestItem> =
        apiCall { api.submitDeposit(DepositRequest(amount, reference, note, method, upiApp, utrNumber)) }

    suspend fun createOrder(amount: Double, method: String?, selectedUpiId: String?): ApiResult<OrderResponse> =
        apiCall { api.createOrder(OrderRequest(amount, method, selectedUpiId)) }

    /**
     * page and the three filters go to the API unchanged. TransactionsTask counts pages from 0 and
     * always passes null for type, from and to.
     */
    suspend fun getTransactions(page: Int, type: String?, from: String?, to: String?): ApiResult<List<PassbookEntry>> =
        apiCall { api.getTransactions(page, type, from, to) }
}
