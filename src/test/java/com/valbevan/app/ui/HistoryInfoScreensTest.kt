/*
 * Runs MainActivity on a 400 by 900 dp Robolectric screen with a session balance of 100.0. It
 * checks the My Bids routes, the paged and filtered bid history, win history, the market chart's
 * timed and manual refresh, and the drawer's info screens. Each test seeds the stub through
 * HistoryRoutes or HomeRoutes, mostly with bids by mobile 9876500001 dated today. It then asserts
 * on screen text, the current route, the pages the stub was asked for, or the intents Robolectric
 * captured. PlaystoreMode is a global flag, so tearDown clears it after every test.
 */
package com.valbevan.app.ui

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import com.dorvatec.sattamatka.domain.model.PlaystoreMode
import com.valbevan.app.MainActivity
import com.valbevan.stub.HistoryRoutes
import com.valbevan.stub.HomeRoutes
import java.time.Duration
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The history and info screens from MainActivity: the My Bids tab, the drawer's entries and a market's chart. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class HistoryInfoScreensTest {
    @get:Rule(order = 0)
    val session = StubSession(100.0)

    /** What the contact screen loads at the start: the support number. */
    @get:Rule(order = 1)
    val start = beforeApp {
        // Order 1 runs after the session rule and before the activity starts, so this number is
        // already in config when the app first reads it.
        session.stub.config["whatsappNumber"] = "+91 9123456780"
    }

    @get:Rule(order = 2)
    val rule = createAndroidComposeRule<MainActivity>()

    private val server get() = HistoryRoutes.of(session.stub)
    private val mobile = "9876500001"
    private val today = LocalDate.now().toString()

    @After
    fun tearDown() {
        // The flag lives on an object and would otherwise carry into later tests run in the same
        // process.
        PlaystoreMode.isPlaystoreMode = false
    }

    private fun waitFor(text: String) = rule.waitForText(text, substring = true)

    /** Opens the drawer from the top bar's menu and taps its entry [title]. */
    private fun openFromDrawer(title: String) {
        waitFor("My Bids")
        rule.onNodeWithContentDescription("Menu").performClick()
        // Matching text together with a click action picks the entry itself. Scrolling first
        // reaches entries below the drawer's visible part.
        rule.onNode(hasText(title) and hasClickAction()).performScrollTo().performClick()
    }

    @Test
    fun myBidsEntriesOpenTheirHistories() {
        rule.tap("My Bids")
        // Both jackpot entries are expected to land on jackpot_history.
        listOf(
            "Bid History" to "bid_history", "Win History" to "win_history", "Starline Bid History" to "starline_history",
            "Starline Win History" to "starline_win_history", "Jackpot Bid History" to "jackpot_history", "Jackpot Win History" to "jackpot_history",
        ).forEach { (entry, route) ->
            rule.tap(entry)
            assertEquals(route, rule.route())
            rule.back()
        }
    }

    @Test
    fun bidHistoryPagesFiltersAndRefreshes() {
        // Bids 100 to 124 are added in order, and 124, the last added, is expected on the first
        // page.
        for (n in 100..124) server.addBid(mobile, 7, "Kalyan", "single_panna", "OPEN", "$n", 10.0, today)
        server.addResult(7, today, "110", "220")
        rule.go("bid_history")
        waitFor("Number 124")
        // Number 100 is the 25th bid: it shows once the list's end has loaded the second page.
        rule.waitUntil(5000) { runCatching { rule.onNodeWithTag("bids").performScrollToNode(hasText("Number 100", substring = true)) }.isSuccess }
        // Pages 0 and 1 are each to be asked for exactly once. The second assert fails if any page
        // was requested twice.
        assertEquals(listOf(0, 1), server.bidPagesAsked.distinct())
        assertEquals(server.bidPagesAsked.distinct(), server.bidPagesAsked)

        rule.onNodeWithText("Won").performClick()
        waitFor("Won ₹1500")
        // The open result 110 matches only the single_panna bid on 110, so the Won filter leaves
        // one row paying ₹1500 for 10 points.
        rule.onAllNodesWithText("Number", substring = true).assertCountEquals(1)

        server.addBid(mobile, 7, "Kalyan", "single_panna", "OPEN", "200", 10.0, today)
        rule.onNodeWithText("All").performClick()
        // The swipe refreshes the list, which picks up bid 200, added after the first load.
        rule.onNodeWithTag("bids").performTouchInput { swipeDown() }
        waitFor("Number 200")
    }

    @Test
    fun bidHistoryErrorShowsAndRetryLoads() {
        val token = session.stub.usersByToken.keys.single()
        // Waiting until the app leaves splash means startup is over before the token is removed,
        // so the failure comes from the history screen's own load.
        rule.waitUntil(5000) { rule.route() != "splash" }
        session.stub.usersByToken.remove(token)
        rule.go("bid_history")
        waitFor("Session expired, please log in again")
        // Restoring the token lets the Retry load succeed and show the bid added meanwhile.
        session.stub.usersByToken[token] = session.user
        server.addBid(mobile, 7, "Kalyan", "jodi_digit", "OPEN", "42", 20.0, today)
        rule.onNodeWithText("Retry").performClick()
        waitFor("Number 42")
    }

    @Test
    fun bidHistoryInStoreReviewModeShowsDemoBidsWithoutTheServer() {
        server.addBid(mobile, 7, "Kalyan", "jodi_digit", "OPEN", "42", 20.0, today)
        rule.waitUntil(5000) { rule.route() != "splash" }
        // Set after startup, the flag makes bid history show demo data instead of the stub's bids,
        // so bid 42 stays hidden.
        PlaystoreMode.isPlaystoreMode = true
        rule.go("bid_history")
        waitFor("Demo Market")
        rule.onAllNodesWithText("Number 42", substring = true).assertCountEquals(0)
    }

    @Test
    fun winHistoryListsTheWinningBids() {
        server.addBid(mobile, 7, "Kalyan", "jodi_digit", "OPEN", "65", 10.0, today)
        server.addBid(mobile, 7, "Kalyan", "jodi_digit", "OPEN", "11", 10.0, today)
        // The jodi is the last digit of each panna's digit sum: 1+2+3=6 and 4+5+6=15 give 65. So
        // bid 65 wins +₹950 on 10 points, and bid 11 is not listed.
        server.addResult(7, today, "123", "456")
        rule.go("win_history")
        waitFor("+₹950")
        rule.onAllNodesWithText("Number 11", substring = true).assertCountEquals(0)
    }

    @Test
    fun marketChartShowsResultsRefreshesAndPlays() {
        server.addResult(7, "2025-01-01", "123", "456")
        rule.tap("Chart")
        waitFor("Kalyan Chart")
        assertEquals("chart/{marketId}/{marketName}", rule.route())
        // The chart uses the same rule: 123 and 456 give jodi 65.
        waitFor("65")
        rule.onNodeWithText("Refresh in 30s").assertExists()

        server.addResult(7, "2025-01-02", "111", "222")
        // Advancing the main looper by 30 seconds fires the countdown's refresh. The new results
        // 111 and 222 give jodi 36.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        waitFor("36")
        server.addResult(7, "2025-01-03", "550", "900")
        // The manual refresh loads 550-900: 5+5+0=10 and 9+0+0=9 give 09, which the Jodi tab then
        // shows.
        rule.onNodeWithContentDescription("Refresh").performClick()
        waitFor("550")
        rule.onNodeWithText("Jodi").performClick()
        rule.onNodeWithText("09").assertExists()
        rule.onNodeWithText("Play").performClick()
        assertEquals("game_type_selection/{marketId}/{marketName}", rule.route())
    }

    @Test
    fun noticeBoardShowsTheServersNotices() {
        server.addNotice("Holiday", "Markets are closed on Friday")
        openFromDrawer("Notice Board")
        waitFor("Markets are closed on Friday")
    }

    @Test
    fun changePasswordChecksAndSendsThePins() {
        openFromDrawer("Change Password")
        waitFor("Current PIN")
        rule.onNodeWithText("Current PIN").performTextInput("111111")
        rule.onNodeWithText("New PIN").performTextInput("12")
        rule.onNodeWithText("Update PIN").performClick()
        // The six digit check on the new PIN is reported first, even though 111111 is also the
        // wrong current PIN.
        waitFor("The new PIN must be 6 digits")
        rule.onNodeWithText("New PIN").performTextReplacement("654321")
        rule.onNodeWithText("Update PIN").performClick()
        waitFor("Current PIN is incorrect")
        rule.onNodeWithText("Current PIN").performTextReplacement("123456")
        rule.onNodeWithText("Update PIN").performClick()
        rule.waitUntil(5000) { rule.route() == "dashboard" }
        // Only 123456 is accepted as the current PIN, and the new PIN is then stored on the
        // session's user.
        assertEquals("654321", session.user.pin)
    }

    @Test
    fun referAndEarnShowsStatsAndSharesTheCode() {
        server.addReferral(mobile, "9000000011")
        server.addReferral(mobile, "9000000012")
        openFromDrawer("Refer & Earn")
        waitFor("REF500001")
        rule.onNodeWithText("Friends joined: 2").assertExists()
        // Two referrals show as two friends joined and ₹100 earned.
        rule.onNodeWithText("Total earned: ₹100").assertExists()
        rule.onNodeWithText("Share").performClick()
        // Share goes through a chooser whose wrapped intent carries the referral code as its text.
        val chooser = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        assertEquals("REF500001", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun timeTableShowsTheMarketsTimes() {
        HomeRoutes.of(session.stub).addMarket(5, "Sridevi", "11:35", "12:35")
        openFromDrawer("Time Table")
        waitFor("Open 11:35")
    }

    @Test
    fun gameRateAndRulesShowTheirText() {
        openFromDrawer("Game Rate")
        waitFor("10 ka 1500")
        rule.back()
        openFromDrawer("Game Rules")
        waitFor("1. ")
        assertEquals("game_rules", rule.route())
    }

    @Test
    fun aboutUsShowsTheServersText() {
        server.about["content"] = "Fair play since 2001."
        openFromDrawer("About Us")
        waitFor("Fair play since 2001.")
    }

    @Test
    fun contactUsOpensWhatsAppAndTheDialer() {
        openFromDrawer("Contact Us")
        waitFor("WhatsApp")
        rule.onNodeWithText("WhatsApp", substring = true).performClick()
        val chat = shadowOf(rule.activity).nextStartedActivity
        // The plus and the space are dropped from the number for wa.me, and the greeting is
        // form-encoded, with the comma as %2C and spaces as +.
        assertEquals("https://wa.me/919123456780?text=Hello%2C+I+need+help+with+my+account.", chat.dataString)
        rule.onNodeWithText("Call", substring = true).performClick()
        assertEquals(Intent.ACTION_DIAL, shadowOf(rule.activity).nextStartedActivity.action)
    }
}
