package com.dorvatec.sattamatka.data.api

import com.dorvatec.sattamatka.data.remote.dto.ApiResponse
import com.dorvatec.sattamatka.data.remote.dto.AppConfig
import com.dorvatec.sattamatka.data.remote.dto.HomeData
import com.dorvatec.sattamatka.domain.model.MarketState
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The game server's API. */
interface ApiService {
    /** Support contacts and links. */
    @GET("api/config")
    suspend fun getConfig(): ApiResponse<AppConfig>

    /** The signed-in user's wallet balance. */
    @GET("api/wallet/balance")
    suspend fun getWalletBalance(): ApiResponse<Double>

    /** Today's markets with their session states and results. */
    @GET("api/markets")
    suspend fun getMarkets(): ApiResponse<List<MarketState>>

    /** The home tab's server time, banners, action flags and pending deposit link. */
    @GET("api/home")
    suspend fun getHomeData(): ApiResponse<HomeData>

    /** Registers the device's push token for the signed-in user ({"token": …}). */
    @POST("api/user/fcm-token")
    suspend fun registerFcmToken(@Body body: Map<String, String>): ApiResponse<Boolean>
}
