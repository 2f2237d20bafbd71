package com.valbevan.app.ui

import com.dorvatec.sattamatka.data.starline.dto.StarlineBetHistoryItem
import com.dorvatec.sattamatka.data.starline.dto.StarlineTimeSlotResponse
import com.dorvatec.sattamatka.domain.model.JackpotMarket

/** A list screen's load: refreshing, or the last load's error. */
data class RefreshState(val isRefreshing: Boolean = false, val errorMessage: String? = null)

/** A row of the starline dashboard: one slot. */
data class StarlineGameItem(val game: StarlineTimeSlotResponse)

/** A declared starline result: the slot's time and its result. */
data class MatkaResult(val time: String, val result: String)

/** The user's starline (or jackpot) bids, as loaded. */
data class StarlineHistoryState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val bids: List<StarlineBetHistoryItem> = emptyList(),
)

/** The jackpot dashboard: the boards, while loading and the last error. */
data class JackpotUiState(val isLoading: Boolean = false, val error: String? = null, val boards: List<JackpotMarket> = emptyList())
