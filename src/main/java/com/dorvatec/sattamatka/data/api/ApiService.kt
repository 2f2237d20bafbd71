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
import com.dorvatec.sattamatka.data.starline.dto.StarlineBetHistoryItem
import com.dorvatec.sattamatka.data.starline.dto.StarlineTimeSlotResponse
import com.dorvatec.sattamatka.domain.model.JackpotMarket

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

    /** Today's starline slots with their state and results. */
    @GET("api/starline/slots")
    suspend fun getStarlineSlots(): ApiResponse<List<StarlineTimeSlotResponse>>

    /** The signed-in user's starline bids with their outcome. */
    @GET("api/starline/history")
    suspend fun getStarlineHistory(): ApiResponse<List<StarlineBetHistoryItem>>

    /** The jackpot games (boards) with their state and results. */
    @GET("api/jackpot/games")
    suspend fun getJackpotGames(): ApiResponse<List<JackpotMarket>>

    /** The signed-in user's jackpot bids with their outcome. */
    @GET("api/jackpot/history")
    suspend fun getJackpotHistory(): ApiResponse<List<StarlineBetHistoryItem>>
}
