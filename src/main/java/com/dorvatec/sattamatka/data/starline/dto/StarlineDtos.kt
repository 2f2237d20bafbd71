package com.dorvatec.sattamatka.data.starline.dto

/** A starline slot of the day: its id, its time, whether it still takes bets, and its result ("123-6") once declared. */
data class StarlineTimeSlotResponse(val actualId: Long, val time: String, val isOpen: Boolean, val result: String?) {
    /** The dashboard's name for the slot's id. */
    val id get() = actualId
}

/**
 * One of the user's starline or jackpot bids: the slot or jackpot game (boardId, boardName), the game type, the number
 * played and its points, and its status (PENDING, WIN or LOSS) with the amount won.
 */
data class StarlineBetHistoryItem(
    val id: Long,
    val boardId: Long,
    val boardName: String,
    val gameType: String,
    val number: String,
    val amount: Double,
    val status: String,
    val winAmount: Double,
)
