package com.dorvatec.sattamatka.data.api

import com.dorvatec.sattamatka.data.remote.dto.ApiResponse
import com.dorvatec.sattamatka.data.remote.dto.AppConfig
import com.dorvatec.sattamatka.data.remote.dto.HomeData
import com.dorvatec.sattamatka.domain.model.MarketState
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import com.dorvatec.sattamatka.data.remote.dto.GameTypeDto
import com.dorvatec.sattamatka.data.remote.dto.MarketStateOnlyResponse
import com.dorvatec.sattamatka.data.remote.dto.PlaceBetsRequest
import com.dorvatec.sattamatka.data.remote.dto.PlaceBetsResponse
import retrofit2.http.Query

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
    /** The game types a market can be played with. */
    @GET("api/games/types")
    suspend fun getGameTypes(): ApiResponse<List<GameTypeDto>>

    /** Whether the market's open session still takes bets. */
    @GET("api/market/state")
    suspend fun getMarketState(@Query("marketId") marketId: Long): ApiResponse<MarketStateOnlyResponse>

    /** Places bids; the server checks them against the balance and records them. */
    @POST("api/bets/place")
    suspend fun placeBets(@Body request: PlaceBetsRequest): ApiResponse<PlaceBetsResponse>
}
