package com.dorvatec.sattamatka.data.api

import com.dorvatec.sattamatka.data.remote.dto.ApiResponse
import com.dorvatec.sattamatka.data.remote.dto.AboutUsResponse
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
import com.dorvatec.sattamatka.data.remote.dto.ChartEntry
import com.dorvatec.sattamatka.data.remote.dto.MarketTiming
import com.dorvatec.sattamatka.data.remote.dto.Notice
import com.dorvatec.sattamatka.data.remote.dto.ReferralStatsResponse
import com.dorvatec.sattamatka.domain.model.BetHistoryItem
import com.dorvatec.sattamatka.domain.model.WinRecord
import com.valbevan.app.ui.GameRate
import retrofit2.http.Query
import com.dorvatec.sattamatka.data.starline.dto.StarlineBetHistoryItem
import com.dorvatec.sattamatka.data.starline.dto.StarlineTimeSlotResponse
import com.dorvatec.sattamatka.domain.model.JackpotMarket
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
import com.dorvatec.sattamatka.data.remote.dto.LoginResponse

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
    /** Whether an account exists for {"mobile"}. */
    @POST("api/auth/check-user")
    suspend fun checkUser(@Body body: Map<String, String>): ApiResponse<Boolean>

    /** Signs in with {"mobile", "pin"}. */
    @POST("api/auth/login")
    suspend fun login(@Body body: Map<String, String>): ApiResponse<LoginResponse>

    /** Starts a signup with {"name", "mobile", "pin", "referralCode"}; the server sends an OTP. */
    @POST("api/auth/signup")
    suspend fun signup(@Body body: Map<String, String>): ApiResponse<String>

    /** Completes the signup with {"mobile", "otp"}. */
    @POST("api/auth/verify-otp")
    suspend fun verifyOtp(@Body body: Map<String, String>): ApiResponse<Boolean>
}
