/*
 * Drives the bet screens of market 7 through MainActivity with a StubSession holding 1000,
 * reaching a screen either from the dashboard or straight by its route. Each test enters bids as a
 * user would, submits, waits for the success message carrying the new balance, and compares the
 * bids the server recorded, written as "gameType session number points". The find helper scrolls
 * the first scrollable node to the wanted text before it is used, so rows and buttons pushed down
 * by the bet list stay reachable. The last test also covers a rejected submit and removing one bid
 * before submitting again.
 */
package com.valbevan.app.ui

import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.valbevan.app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The bet screens of a market, opened in the app: bids entered as a user would, placed with the stand-in, the balance shown after. */
@RunWith(AndroidJUnit4::class)
class BetScreensTest {
    /**
     * Order 0 sets up the server session before the compose rule starts the app.
     */
    @get:Rule(order = 0)
    val session = StubSession(1000.0)

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private fun type(label: String, text: String) = compose.onNodeWithText(label).performTextInput(text)

    /** The node showing text, scrolled into the bet screen's list. */
    private fun find(text: String): SemanticsNodeInteraction {
        // Scrolls the first scrollable node until a descendant with the text is in view; this
        // fails if that node holds no such text.
        compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText(text))
        return compose.onNodeWithText(text)
    }

    private fun click(text: String) = find(text).performClick()

    /** Submits, waits for the new balance and returns the recorded bids as "gameType session number points". */
    private fun submit(balance: String): List<String> {
        click("SUBMIT")
        compose.waitForText("Bets placed. Balance \u20b9$balance")
        // Read only after the success message, by which point the server has recorded the bids.
        return session.bets.bids.map { "${it.gameType} ${it.session} ${it.number} ${it.points.toInt()}" }
    }

    @Test
    fun singleDigitFromTheDashboard() {
        compose.waitForText("Kalyan")
        compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("Play"))
        // hasClickAction picks the clickable Play node rather than any plain text with that label.
        compose.onNode(hasText("Play") and hasClickAction()).performClick()
        compose.waitForText("Single Digit")
        compose.onNodeWithText("Single Digit").performClick()
        // route() is compared with the route pattern, not its filled-in values.
        assertEquals("single_digit_bet/{marketId}/{marketName}", compose.route())
        click("5")
        type("Points", "50")
        click("ADD")
        find("Total: 50 points").assertExists()
        // 50 points from 1000 leave 950.
        assertEquals(listOf("SINGLE_DIGIT OPEN 5 50"), submit("950"))
        assertEquals(7L, session.bets.bids.single().marketId)
        compose.onNodeWithText("\u20b9950").assertExists()
        compose.onNodeWithContentDescription("Back").performClick()
        // Back returns one step, to the game-type list.
        assertEquals("game_type_selection/{marketId}/{marketName}", compose.route())
    }

    @Test
    fun singleBulkDigit() {
        // go opens the route directly, with market 7 and the name Kalyan filled in.
        compose.go("single_bulk_digit_bet/7/Kalyan")
        click("CLOSE")
        type("Points", "20")
        // Each tapped digit becomes a bid at the points already typed: 3 × 20 = 60, leaving 940.
        listOf("1", "2", "3").forEach { click(it) }
        find("Total: 60 points").assertExists()
        assertEquals(listOf("SINGLE_DIGIT CLOSE 1 20", "SINGLE_DIGIT CLOSE 2 20", "SINGLE_DIGIT CLOSE 3 20"), submit("940"))
    }

    @Test
    fun jodiDigit() {
        compose.go("jodi_digit_bet/7/Kalyan")
        // The jodi screen offers no session choice, so its bids go in as OPEN.
        compose.onNodeWithText("CLOSE").assertDoesNotExist()
        type("Number", "7")
        type("Points", "30")
        click("ADD")
        // A lone 7 is refused; 07, with its leading zero, is a valid jodi.
        find("7 is not a valid number for this game").assertExists()
        compose.onNodeWithText("Number").performTextClearance()
        type("Number", "07")
        click("ADD")
        assertEquals(listOf("JODI_DIGIT OPEN 07 30"), submit("970"))
    }

    @Test
    fun jodiBulk() {
        compose.go("jodi_bulk_bet/7/Kalyan")
        // Commas and spaces both split numbers: three jodis at 10 each leave 970.
        type("Number", "12, 34 99")
        type("Points", "10")
        click("ADD")
        assertEquals(listOf("JODI_DIGIT OPEN 12 10", "JODI_DIGIT OPEN 34 10", "JODI_DIGIT OPEN 99 10"), submit("970"))
    }

    @Test
    fun pannaByItsDigit() {
        compose.go("panna_bet/7/Kalyan/TRIPLE_PANNA")
        // On the triple panna screen digit 6 picks 222, since 2+2+2 = 6.
        click("6")
        type("Points", "25")
        click("ADD")
        find("Bet List (1 pannas):").assertExists()
        assertEquals(listOf("TRIPLE_PANNA OPEN 222 25"), submit("975"))
    }

    @Test
    fun bidEntryRemovesABidAndShowsARejection() {
        // 100 is below the 120 needed for three bids of 40, so the first submit is rejected.
        session.user.balance = 100.0
        compose.go("bid_entry/7/Kalyan/DOUBLE_PANNA")
        type("Number", "112 100 550")
        type("Points", "40")
        click("ADD")
        click("SUBMIT")
        compose.waitForText("\u2717 BET REJECTED")
        find("Insufficient balance").assertExists()
        compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasContentDescription("Remove 100"))
        // Removing 100 leaves two bids, 80 points, which 100 covers, leaving 20.
        compose.onNodeWithContentDescription("Remove 100").performClick()
        find("Total: 80 points").assertExists()
        assertEquals(listOf("DOUBLE_PANNA OPEN 112 40", "DOUBLE_PANNA OPEN 550 40"), submit("20"))
    }
}
