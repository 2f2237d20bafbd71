package com.dorvatec.sattamatka.data.remote.dto

/** A market's betting state: whether its open session still takes bets. */
data class MarketStateOnlyResponse(val canBetOpen: Boolean)
