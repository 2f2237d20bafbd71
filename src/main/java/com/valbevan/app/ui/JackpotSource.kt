package com.valbevan.app.ui

import com.dorvatec.sattamatka.data.api.ApiService
import javax.inject.Inject
import javax.inject.Singleton

/** The wallet balance from the server. */
@Singleton
class JackpotSource @Inject constructor(private val apiService: ApiService) {
    /** The signed-in user's balance. */
    suspend fun fetchAmount(): ApiResult<Double> = apiCall { apiService.getWalletBalance() }
}
