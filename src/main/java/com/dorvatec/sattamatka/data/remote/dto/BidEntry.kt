package com.dorvatec.sattamatka.data.remote.dto

/** One bid: the number played (digit, jodi or panna) and its points. */
data class BidEntry(val number: String, val amount: Double)

/**
 * Bids of one game type for a session ("OPEN" or "CLOSE"); a batch id already placed is not placed again. kind says what
 * marketId names: a market ("MARKET"), a starline slot ("STARLINE") or a jackpot game ("JACKPOT").
 */
data class PlaceBetsRequest(
    val marketId: Long,
    val gameType: String,
    val session: String,
    val bids: List<BidEntry>,
    val batchId: String? = null,
    val gameDate: String? = null,
    val kind: String = "MARKET",
)

/** The wallet balance once the bids are paid for. */
data class PlaceBetsResponse(val updatedWalletBalance: Double)
