package com.dorvatec.sattamatka.data.api

import com.dorvatec.sattamatka.data.remote.dto.ApiResponse
import com.dorvatec.sattamatka.data.remote.dto.AppConfig
import retrofit2.http.GET

/** The game server's API. */
interface ApiService {
    /** Support contacts and links. */
    @GET("api/config")
    suspend fun getConfig(): ApiResponse<AppConfig>

    /** The signed-in user's wallet balance. */
    @GET("api/wallet/balance")
    suspend fun getWalletBalance(): ApiResponse<Double>
}
