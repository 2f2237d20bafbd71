package com.dorvatec.sattamatka.domain.model

/**
 * A market on the home list: its session times, today's result ("***-**-***" until declared) and whether its open
 * and close sessions still take bets.
 */
data class MarketState(
    val id: Long,
    val name: String,
    val openTime: String,
    val closeTime: String,
    val result: String?,
    val openActive: Boolean,
    val closeActive: Boolean,
)
