package com.valbevan.app.ui

import com.dorvatec.sattamatka.data.api.ApiService
import com.dorvatec.sattamatka.data.starline.dto.StarlineBetHistoryItem
import com.dorvatec.sattamatka.domain.model.JackpotMarket
import javax.inject.Inject
import javax.inject.Singleton

/** The wallet balance from the server, and the jackpot games and bids. */
@Singleton
class JackpotSource @Inject constructor(private val apiService: ApiService) {
    /** The signed-in user's balance. */
    suspend fun fetchAmount(): ApiResult<Double> = apiCall { apiService.getWalletBalance() }

    /** The jackpot games (boards). */
    suspend fun fetchBoards(): ApiResult<List<JackpotMarket>> = apiCall { apiService.getJackpotGames() }

    /** The signed-in user's jackpot bids. */
    suspend fun fetchHistory(): ApiResult<List<StarlineBetHistoryItem>> = apiCall { apiService.getJackpotHistory() }
}
