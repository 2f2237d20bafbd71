package com.dorvatec.sattamatka.data.api

import com.dorvatec.sattamatka.data.remote.dto.ApiResponse
import com.dorvatec.sattamatka.data.remote.dto.AboutUsResponse
import com.dorvatec.sattamatka.data.remote.dto.AppConfig
import com.dorvatec.sattamatka.data.remote.dto.ChartEntry
import com.dorvatec.sattamatka.data.remote.dto.MarketTiming
import com.dorvatec.sattamatka.data.remote.dto.Notice
import com.dorvatec.sattamatka.data.remote.dto.ReferralStatsResponse
import com.dorvatec.sattamatka.domain.model.BetHistoryItem
import com.dorvatec.sattamatka.domain.model.WinRecord
import com.valbevan.app.ui.GameRate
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

    /** The user's bids, newest first, one page at a time. */
    @GET("api/bids/history")
    suspend fun getBidHistory(@Query("page") page: Int, @Query("size") size: Int): ApiResponse<List<BetHistoryItem>>

    /** The user's winning bids. */
    @GET("api/wins/history")
    suspend fun getWinHistory(): ApiResponse<List<WinRecord>>

    /** A market's past results, oldest first. */
    @GET("api/chart")
    suspend fun getChart(@Query("marketId") marketId: Long): ApiResponse<List<ChartEntry>>

    /** The notice board. */
    @GET("api/notices")
    suspend fun getNotices(): ApiResponse<List<Notice>>

    /** Changes the user's PIN; the body holds currentPassword and newPassword. */
    @POST("api/user/change-password")
    suspend fun changePassword(@Body body: Map<String, String>): ApiResponse<Any>

    /** The user's referral code and what it has earned. */
    @GET("api/referral/stats")
    suspend fun getReferralStats(): ApiResponse<ReferralStatsResponse>

    /** The markets' open and close times. */
    @GET("api/time-table")
    suspend fun getTimeTable(): ApiResponse<List<MarketTiming>>

    /** The payout rate of each game. */
    @GET("api/game-rates")
    suspend fun getGameRates(): ApiResponse<List<GameRate>>

    /** The about-us text. */
    @GET("api/about")
    suspend fun getAboutUs(): ApiResponse<AboutUsResponse>
}
