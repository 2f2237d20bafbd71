/*
 * Checks the starline and jackpot dashboards, bet screens and histories against StarlineRoutes
 * data seeded in @Before, with a session balance of 1000.0. Rules wrap @Before, so the slots and
 * games are added after MainActivity has launched but before any test opens those screens. Some
 * tests place bets straight through session.api, declare results on the stub and then read the
 * outcomes on screen. Others tap through the UI and check the bids the stub recorded. breakSession
 * removes the token to force an expired session and returns a lambda that restores it.
 */
package com.valbevan.app.ui

import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dorvatec.sattamatka.data.remote.dto.BidEntry
import com.dorvatec.sattamatka.data.remote.dto.PlaceBetsRequest
import com.valbevan.app.MainActivity
import com.valbevan.stub.StarlineRoutes
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Starline slots 1 (open) and 2 (declared), jackpot games 3 (open) and 4 (declared), reached in the app against the stand-in. */
@RunWith(AndroidJUnit4::class)
class StarlineJackpotTest {
    @get:Rule(order = 0)
    val session = StubSession(1000.0)

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private lateinit var boards: StarlineRoutes

    @Before
    fun boards() {
        boards = StarlineRoutes.of(session.stub)
        boards.addSlot(1, "10:00 AM")
        boards.addSlot(2, "11:00 AM")
        // Slot 2 and game 4 get results, and their taps stay on the dashboard, while slot 1 and
        // game 3 open their bet screens.
        boards.declare("STARLINE", 2, "123-6")
        boards.addGame(3, "Jackpot 1")
        boards.addGame(4, "Jackpot 2")
        boards.declare("JACKPOT", 4, "45")
    }

    private fun find(text: String): SemanticsNodeInteraction {
        // Lazy lists compose only the items in view, so the first scrollable node is scrolled
        // until the text exists.
        compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText(text))
        return compose.onNodeWithText(text)
    }

    /** Taps a button of the dashboard once it has loaded (the first of two where the closed drawer has it too). */
    private fun home(button: String) {
        compose.waitForText(button)
        compose.onAllNodes(hasText(button) and hasClickAction()).onFirst().performClick()
    }

    private fun bet(kind: String, id: Long, gameType: String, number: String) = runBlocking {
        // Each bet is one 10 point entry on the OPEN session, sent with runBlocking on the test
        // thread.
        session.api.placeBets(PlaceBetsRequest(id, gameType, "OPEN", listOf(BidEntry(number, 10.0)), kind = kind))
    }

    /** Signs the session out at the stand-in (its token stops working) and returns a way back in. */
    private fun breakSession(): () -> Unit {
        val token = session.stub.usersByToken.keys.first()
        session.stub.usersByToken.remove(token)
        return { session.stub.usersByToken[token] = session.user }
    }

    @Test
    fun starlineDashboardOpensAnOpenSlotAndRetriesAfterAnError() {
        // The session is broken only once the home tab has loaded, so only the dashboard's request
        // fails.
        compose.waitForText("STARLINE")
        val signIn = breakSession()
        home("STARLINE")
        compose.waitForText("Session expired, please log in again")
        signIn()
        compose.onNodeWithText("RETRY").performClick()
        compose.waitForText("10:00 AM")
        compose.onNodeWithText("123-6").assertExists()
        compose.onNodeWithText("11:00 AM").performClick()
        assertEquals("starline_dashboard", compose.route())
        compose.onNodeWithText("10:00 AM").performClick()
        compose.waitForText("Starline 10:00 AM")
        assertEquals("starline_bet/{slotId}/{slotTime}", compose.route())
        compose.onNodeWithContentDescription("Back").performClick()
        compose.onNodeWithText("History").performClick()
        assertEquals("starline_history", compose.route())
    }

    @Test
    fun starlineBetPlacesDigitAndPannaBetsOnTheSlot() {
        // The slot time is URL-encoded in the route, with %3A for the colon and %20 for the space.
        compose.go("starline_bet/1/10%3A00%20AM")
        find("5").performClick()
        compose.onNodeWithText("Points").performTextInput("50")
        find("ADD").performClick()
        find("SUBMIT").performClick()
        // 50 points on digit 5 take the balance from 1000 to 950.
        compose.waitForText("Bets placed. Balance \u20b9950")
        find("Single Panna")
        // The second scrollable node is the one scrolled to reach Triple Panna.
        compose.onAllNodes(hasScrollToNodeAction())[1].performScrollToNode(hasText("Triple Panna"))
        compose.onNodeWithText("Triple Panna").performClick()
        // Digit 6 under Triple Panna is recorded as 222, since 2+2+2=6. The points field still
        // holds 50, which takes the balance to 900.
        find("6").performClick()
        find("ADD").performClick()
        find("SUBMIT").performClick()
        compose.waitForText("Bets placed. Balance \u20b9900")
        assertEquals(listOf("STARLINE 1 SINGLE_DIGIT 5", "STARLINE 1 TRIPLE_PANNA 222"),
            session.bets.bids.map { "${it.kind} ${it.marketId} ${it.gameType} ${it.number}" })
    }

    @Test
    fun starlineHistoryShowsBidsResultsAndWins() {
        bet("STARLINE", 1, "SINGLE_DIGIT", "7")
        bet("STARLINE", 1, "SINGLE_PANNA", "137")
        boards.declare("STARLINE", 1, "137-1")
        // Declaring 137-1 settles at once. 137 matches the single panna bid and pays ₹1600 on 10
        // points. Digit 7 loses to 1, the last digit of 1+3+7=11. So the balance is 1000 - 20 +
        // 1600.
        assertEquals(1000.0 - 20 + 1600, session.user.balance, 0.0)
        compose.go("starline_history")
        compose.waitForText("Won \u20b91600")
        compose.onNodeWithText("Lost").assertExists()
        compose.onNodeWithText("Results").performClick()
        compose.waitForText("137-1")
        // The results tab also lists slot 2's 123-6 from @Before.
        compose.onNodeWithText("123-6").assertExists()
    }

    @Test
    fun starlineWinHistoryFromMyBidsShowsOnlyWins() {
        bet("STARLINE", 1, "SINGLE_DIGIT", "1")
        bet("STARLINE", 1, "SINGLE_DIGIT", "2")
        boards.declare("STARLINE", 1, "137-1")
        home("My Bids")
        compose.onNodeWithText("Starline Win History").performScrollTo().performClick()
        // Digit 1 wins ₹100 on 10 points, and the losing bid on 2 is left out of the win history.
        compose.waitForText("Won \u20b9100")
        compose.onNodeWithText("Total won \u20b9100").assertExists()
        compose.onNodeWithText("Lost").assertDoesNotExist()
    }

    @Test
    fun jackpotDashboardOpensAnOpenGameAndKeepsItsBoardsWhenAReloadFails() {
        home("JACKPOT")
        compose.waitForText("Jackpot 1")
        compose.waitForText("Amount \u20b91000")
        compose.onNodeWithText("45").assertExists()
        compose.onNodeWithText("Jackpot 2").performClick()
        assertEquals("jackpot_dashboard", compose.route())
        compose.onNodeWithText("Jackpot 1").performClick()
        assertEquals("jackpot_bet/{gameId}/{gameName}", compose.route())
        breakSession()
        // Going back reloads the dashboard with the broken session. The error shows while the
        // games loaded earlier stay listed.
        compose.onNodeWithContentDescription("Back").performClick()
        compose.waitForText("Session expired, please log in again")
        compose.onNodeWithText("Jackpot 1").assertExists()
        compose.onNodeWithText("History").performClick()
        assertEquals("jackpot_history", compose.route())
    }

    @Test
    fun jackpotBetIsPlacedOnTheGame() {
        compose.go("jackpot_bet/3/Jackpot%201")
        // Jackpot bets offer no CLOSE session choice.
        compose.onNodeWithText("CLOSE").assertDoesNotExist()
        compose.onNodeWithText("Number").performTextInput("45")
        compose.onNodeWithText("Points").performTextInput("20")
        find("ADD").performClick()
        find("SUBMIT").performClick()
        // 20 points on 45 take the balance from 1000 to 980.
        compose.waitForText("Bets placed. Balance \u20b9980")
        assertTrue(session.bets.bids.single().let { it.kind == "JACKPOT" && it.marketId == 3L && it.number == "45" })
    }

    @Test
    fun jackpotHistoryShowsBidsWithTheirOutcome() {
        bet("JACKPOT", 3, "JODI_DIGIT", "45")
        bet("JACKPOT", 3, "JODI_DIGIT", "12")
        boards.declare("JACKPOT", 3, "45")
        compose.go("jackpot_history")
        // Bid 45 matches the declared 45 and wins ₹1000 on 10 points, while bid 12 is shown as
        // Lost.
        compose.waitForText("Won \u20b91000")
        compose.onNodeWithText("Lost").assertExists()
        compose.onNodeWithText("45 for 10 points").assertExists()
    }
}
