package com.valbevan.app.ui

import java.util.concurrent.atomic.AtomicLong

private val lastBidId = AtomicLong()

/** A bid in the bet list, not placed yet: the number played (digit, jodi or panna), its points and game type. */
data class PannaBid(val amount: Double, val panna: String, val bidType: String, val id: Long = lastBidId.incrementAndGet())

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
    /** The motor screens' bet cards by key ("SP_0" to "SP_7"), the game type their pannas are added under, and the pannas in the list. */
    val inputs: Map<String, BidInput> = emptyMap(),
    val bidType: String = "",
    val selectedPannas: Set<String> = emptySet(),
    /** The points and digits of the motor line being added. */
    val amount: String = "",
    val pannaInput: String = "",
    /** The red-bracket jodi picked from the list. */
    val jodi: String = "",
)

/** One motor bet card: the digits entered and their points. */
data class BidInput(val number: String = "", val points: String = "")

/** A choice-pana bid; group is its panna kind (SINGLE_PANNA, DOUBLE_PANNA or TRIPLE_PANNA), placed as one batch per group. */
data class ChoiceBid(val group: String, val number: String, val amount: Double)

/** Where placing the choice-pana bets stands: being sent, placed (with the new balance) or failed. */
sealed interface BatchState {
    data object SUBMITTING : BatchState
}

data class BetSuccessEvent(val balance: Double) : BatchState

data class BetErrorEvent(val message: String) : BatchState

/** The choice-pana screen's state; batchId is kept after a failure so that a retry sends the same ids. */
data class ChoicePanaUiState(
    val bids: List<ChoiceBid> = emptyList(),
    val session: String = "OPEN",
    val canBetOpen: Boolean = true,
    val gameDate: String = "",
    val batchId: String? = null,
    val batchProcessState: BatchState? = null,
    val message: String? = null,
)

/** The bid-entry screen's name for the same state. */
typealias BidEntryUiState = BidUiState

/** The numbers each game takes. */
object BetRules {
    /** A digit's place in a panna's order: 1 is the lowest and 0 the highest. */
    private fun rank(digit: Char) = if (digit == '0') 10 else digit - '0'

    /** Whether number can be played in the game type: a digit 0-9, a jodi 00-99, or a single, double or triple panna. */
    fun isValid(gameType: String, number: String): Boolean {
        val sides = number.split('-')
        if (sides.size == 2) {
            val (open, close) = sides
            return when (gameType.uppercase()) {
                "HALF_SANGAM" -> isValid("SINGLE", open) && isAnyPanna(close) || isAnyPanna(open) && isValid("SINGLE", close)
                "FULL_SANGAM" -> isAnyPanna(open) && isAnyPanna(close)
                else -> false
            }
        }
        if (number.isEmpty() || number.any { it !in '0'..'9' }) return false
        val rising = number.zipWithNext().all { (a, b) -> rank(a) <= rank(b) }
        val kinds = number.toSet().size
        return when (gameType.uppercase()) {
            "SINGLE", "SINGLE_DIGIT", "ODD_EVEN" -> number.length == 1
            "JODI", "JODI_DIGIT" -> number.length == 2
            "SINGLE_PANNA", "SP_MOTOR" -> number.length == 3 && rising && kinds == 3
            "DOUBLE_PANNA", "DP_MOTOR" -> number.length == 3 && rising && kinds == 2
            "TRIPLE_PANNA" -> number.length == 3 && kinds == 1
            "CYCLE_PANNA", "SP_DP_TP" -> isAnyPanna(number)
            // a red-bracket jodi's digits differ by 0 or 5
            "RED_BRACKET" -> number.length == 2 && (number[0] - number[1]) % 5 == 0
            else -> false
        }
    }

    /** A panna's digit: the last digit of its digit sum. */
    fun pannaDigit(panna: String): Int = panna.sumOf { it - '0' } % 10

    /** The pannas of the game type whose digit is digit. */
    fun pannasOf(gameType: String, digit: Int): List<String> =
        (0..999).map { "%03d".format(it) }.filter { isValid(gameType, it) && pannaDigit(it) == digit }

    /** Jodi, sangam and red-bracket bets cover the whole day, so they are placed for the open session. */
    fun isJodi(gameType: String) = gameType.uppercase().let { it.startsWith("JODI") || it.endsWith("SANGAM") || it == "RED_BRACKET" }

    fun isPanna(gameType: String) = gameType.uppercase().let { it.endsWith("PANNA") || it.endsWith("MOTOR") || it == "SP_DP_TP" }

    val pannaTypes = listOf("SINGLE_PANNA", "DOUBLE_PANNA", "TRIPLE_PANNA")

    private fun pannas(gameType: String) = (0..999).map { "%03d".format(it) }.filter { isValid(gameType, it) }

    private fun isAnyPanna(number: String) = pannaTypes.any { isValid(it, number) }

    /** The pannas of the type (SINGLE_PANNA or DOUBLE_PANNA) made only of the entered digits: a motor. */
    fun motorPannas(pannaType: String, digits: String): List<String> = pannas(pannaType).filter { p -> p.all { it in digits } }

    /** The pannas of any kind holding both entered digits (a repeated digit twice): a cycle pana. */
    fun cyclePannas(digits: String): List<String> =
        if (digits.length != 2) emptyList() else pannas("CYCLE_PANNA").filter { p -> digits.all { d -> p.count { it == d } >= digits.count { it == d } } }

    /** The red bracket's jodis. */
    fun redBracketJodis(): List<String> = (0..99).map { "%02d".format(it) }.filter { isValid("RED_BRACKET", it) }

    /** The pannas made of one digit entered for each place (left, middle, right), each with its kind. */
    fun choicePannas(left: String, middle: String, right: String): List<Pair<String, String>> =
        left.flatMap { l -> middle.flatMap { m -> right.map { r -> "$l$m$r" } } }.distinct()
            .mapNotNull { p -> pannaTypes.firstOrNull { isValid(it, p) }?.let { it to p } }
}
