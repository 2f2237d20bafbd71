/*
 * Opens each combination bet screen of market 7 by its route in MainActivity, with a StubSession
 * holding 1000, and checks the bids the server records after submit. Here every helper scrolls
 * before use, so labelled fields further down the screen can be typed into as well as clicked.
 * Each screen expands what is typed into many bids through BetRules: motor digits into pannas, two
 * digits into a cycle of ten pannas, a digit into every panna summing to it. The choice-pana test
 * submits two batches with too little balance and expects the retry to send only the batch that
 * failed.
 */
package com.valbevan.app.ui

import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.valbevan.app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The motor, sangam, cycle, odd-even, SP-DP-TP, choice-pana and red-bracket screens of market 7, opened by their routes in the app. */
@RunWith(AndroidJUnit4::class)
class ComboBetScreensTest {
    @get:Rule(order = 0)
    val session = StubSession(1000.0)

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Scrolls the first scrollable node to the text and returns the node, so typing and clicking
     * below work on nodes further down.
     */
    private fun find(text: String) = compose.run {
        onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText(text))
        onNodeWithText(text)
    }

    private fun type(label: String, text: String) = find(label).performTextInput(text)

    private fun click(text: String) = find(text).performClick()

    /** Submits, waits for the new balance and returns the recorded bids as "gameType session number points". */
    private fun submit(balance: String, button: String = "SUBMIT"): List<String> {
        click(button)
        compose.waitForText("Bets placed. Balance \u20b9$balance")
        return session.bets.bids.map { "${it.gameType} ${it.session} ${it.number} ${it.points.toInt()}" }
    }

    @Test
    fun spMotorSkipsPannasAlreadyAdded() {
        compose.go("sp_motor_bet/7/Kalyan")
        // Card 1 with 1234 gives four single pannas at 10 and card 2 with 567 one at 50: 40 + 50 =
        // 90.
        type("Digits 1", "1234")
        type("Points 1", "10")
        type("Digits 2", "567")
        type("Points 2", "50")
        click("ADD PANNAS")
        find("Total: 90 points").assertExists() // each card's pannas at its own points
        // 123 yields only the panna 123, already in the list, so nothing is added and the total
        // stays 90, leaving 910.
        type("Digits 1", "123")
        type("Points 1", "10")
        click("ADD PANNAS")
        find("No new pannas found (all already added)").assertExists()
        assertEquals(listOf("123", "124", "134", "234").map { "SP_MOTOR OPEN $it 10" } + "SP_MOTOR OPEN 567 50", submit("910"))
    }

    @Test
    fun dpMotor() {
        compose.go("dp_motor_bet/7/Kalyan")
        click("CLOSE")
        type("Digits 1", "12")
        type("Points 1", "20")
        click("ADD PANNAS")
        // Digits 1 and 2 give the double pannas 112 and 122, 40 points on CLOSE, leaving 960.
        assertEquals(listOf("DP_MOTOR CLOSE 112 20", "DP_MOTOR CLOSE 122 20"), submit("960"))
    }

    @Test
    fun halfSangamEitherWay() {
        compose.go("half_sangam_bet/7/Kalyan")
        type("Open digit", "5")
        type("Close panna", "123")
        type("Points", "10")
        click("ADD")
        // Switches to an open panna with a close digit; 132 does not rise, so this bid is refused
        // and only the first reaches the server.
        click("PANNA + DIGIT")
        type("Open panna", "132")
        type("Close digit", "1")
        click("ADD")
        find("132-1 is not a valid number for this game").assertExists()
        assertEquals(listOf("HALF_SANGAM OPEN 5-123 10"), submit("990"))
    }

    @Test
    fun fullSangam() {
        compose.go("full_sangam_bet/7/Kalyan")
        // Full sangam offers no session choice.
        compose.onNodeWithText("CLOSE").assertDoesNotExist()
        type("Open panna", "123")
        type("Close panna", "456")
        type("Points", "50")
        click("ADD")
        assertEquals(listOf("FULL_SANGAM OPEN 123-456 50"), submit("950"))
    }

    @Test
    fun cyclePana() {
        compose.go("cycle_pana_bet/7/Kalyan")
        type("Two digits", "12")
        type("Points", "10")
        click("ADD")
        // Ten pannas at 10 cost 100, leaving 900; the numbers are sorted because the order the
        // screen adds them in is not checked.
        val numbers = submit("900").map { it.split(' ')[2] }
        assertEquals(listOf("112", "120", "122", "123", "124", "125", "126", "127", "128", "129"), numbers.sorted())
    }

    @Test
    fun oddEven() {
        compose.go("odd_even_bet/7/Kalyan")
        click("EVEN")
        type("Points", "10")
        click("ADD")
        // EVEN gives the five even digits at 10 each, 50 in all.
        assertEquals(listOf("0", "2", "4", "6", "8").map { "ODD_EVEN OPEN $it 10" }, submit("950"))
    }

    @Test
    fun spDpTpOfADigit() {
        compose.go("sp_dp_tp_bet/7/Kalyan")
        type("Digit", "0")
        type("Points", "10")
        click("ADD")
        // 12 single, 9 double and 1 triple panna add up to 0
        val numbers = submit("780").map { it.split(' ')[2] }
        // 22 pannas at 10 cost 220, leaving 780; each number is counted under every type it is
        // valid for, in the order pannaTypes lists them.
        assertEquals(listOf(12, 9, 1), BetRules.pannaTypes.map { t -> numbers.count { BetRules.isValid(t, it) } })
    }

    @Test
    fun choicePanaOneBatchPerKindAndARetry() {
        // 15 covers one batch of 10 but not both, so one batch goes through and the other is
        // rejected.
        session.user.balance = 15.0
        compose.go("choice_pana_bet/7/Kalyan")
        type("Left digits", "12")
        type("Middle digits", "2")
        type("Right digits", "3")
        type("Points", "10")
        click("ADD")
        // 1,2,3 and 2,2,3 are the two valid pannas, a single and a double.
        find("Bet List (2 pannas):").assertExists()
        click("SUBMIT")
        compose.waitForText("\u2717 BET REJECTED")
        find("Insufficient balance").assertExists()
        // The first batch took 10, leaving 5; adding 100 makes 105, and the retried batch of 10
        // leaves 95.
        session.user.balance += 100
        // the single-panna batch went through before; the retry places only the double panna
        assertEquals(listOf("SINGLE_PANNA OPEN 123 10", "DOUBLE_PANNA OPEN 223 10"), submit("95", "RETRY"))
        // The text after the first underscore of each recorded batch names its kind; the set shows
        // one batch of each.
        assertEquals(setOf("single_panna", "double_panna"), session.bets.batches.map { it.substringAfter('_') }.toSet())
    }

    @Test
    fun redBracketJodiFromTheList() {
        compose.go("red_bracket_bet/7/Kalyan")
        click("Select jodi")
        // 27 is one of the jodis the picker lists.
        compose.onNodeWithText("27").performClick()
        type("Points", "10")
        click("ADD")
        assertEquals(listOf("RED_BRACKET OPEN 27 10"), submit("990"))
    }
}
