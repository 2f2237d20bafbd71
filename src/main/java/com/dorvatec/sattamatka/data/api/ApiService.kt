package com.dorvatec.sattamatka.data.api

import com.dorvatec.sattamatka.data.remote.dto.ApiResponse
import com.dorvatec.sattamatka.data.remote.dto.AppConfig
import com.dorvatec.sattamatka.data.remote.dto.GameTypeDto
import com.dorvatec.sattamatka.data.remote.dto.MarketStateOnlyResponse
import com.dorvatec.sattamatka.data.remote.dto.PlaceBetsRequest
import com.dorvatec.sattamatka.data.remote.dto.PlaceBetsResponse
import retrofit2.http.Body
import retrofit2.http.GET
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
