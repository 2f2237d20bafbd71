package com.valbevan.app.ui

import java.util.concurrent.atomic.AtomicLong

private val lastBidId = AtomicLong()

/** A bid in the bet list, not placed yet: the number played (digit, jodi or panna), its points and game type. */
data class PannaBid(val amount: Double, val panna: String, val bidType: String, val id: Long = lastBidId.incrementAndGet())

/** A bet-list row under the name UiActionCallback gives it. */
typealias expectedDailyAmount = PannaBid

/** The outcome of placing the bet list. */
sealed interface SubmitResult

/** The server took the bids; balance is what the wallet holds now. */
data class PlacedBetResult(val balance: Double) : SubmitResult

/** The server refused the bids, with its reason. */
data class RejectedBetResult(val message: String) : SubmitResult

/** The bet screens' state (BidViewModel): the bet list and its total, the session, and the last submit's outcome. */
data class BidUiState(
    val pannas: List<PannaBid> = emptyList(),
    val totalAmount: Double = 0.0,
    val session: String = "OPEN",
    val canBetOpen: Boolean = true,
    val message: String? = null,
    val isLoading: Boolean = false,
    val submitResult: SubmitResult? = null,
)

/** The bid-entry screen's name for the same state. */
typealias BidEntryUiState = BidUiState

/** The numbers each game takes. */
object BetRules {
    /** A digit's place in a panna's order: 1 is the lowest and 0 the highest. */
    private fun rank(digit: Char) = if (digit == '0') 10 else digit - '0'

    /** Whether number can be played in the game type: a digit 0-9, a jodi 00-99, or a single, double or triple panna. */
    fun isValid(gameType: String, number: String): Boolean {
        if (number.isEmpty() || number.any { it !in '0'..'9' }) return false
        val rising = number.zipWithNext().all { (a, b) -> rank(a) <= rank(b) }
        val kinds = number.toSet().size
        return when (gameType.uppercase()) {
            "SINGLE", "SINGLE_DIGIT" -> number.length == 1
            "JODI", "JODI_DIGIT" -> number.length == 2
            "SINGLE_PANNA" -> number.length == 3 && rising && kinds == 3
            "DOUBLE_PANNA" -> number.length == 3 && rising && kinds == 2
            "TRIPLE_PANNA" -> number.length == 3 && kinds == 1
            else -> false
        }
    }

    /** A panna's digit: the last digit of its digit sum. */
    fun pannaDigit(panna: String): Int = panna.sumOf { it - '0' } % 10

    /** The pannas of the game type whose digit is digit. */
    fun pannasOf(gameType: String, digit: Int): List<String> =
        (0..999).map { "%03d".format(it) }.filter { isValid(gameType, it) && pannaDigit(it) == digit }

    /** Jodi bets cover the whole day, so they are placed for the open session. */
    fun isJodi(gameType: String) = gameType.uppercase().startsWith("JODI")

    fun isPanna(gameType: String) = gameType.uppercase().endsWith("PANNA")
}
