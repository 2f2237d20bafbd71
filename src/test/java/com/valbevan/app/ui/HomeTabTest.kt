/*
 * Starts MainActivity with a 250.0 balance after seeding the stub's home data. It then checks the
 * home tab's welcome popup, action buttons, market rows, banner, deposit link, contact entries and
 * restricted mode. beforeApp receives the test's name, so only tests whose names start with
 * restricted get the qzmode flag and an emptied token table. Outgoing intents are read from
 * Robolectric's shadow activity. The contact taps are followed one step further by building
 * NewContactActivity from the captured intent.
 */
package com.valbevan.app.ui

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.valbevan.app.MainActivity
import com.valbevan.stub.HomeRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The home tab, the dashboard's first, in the running app against the server stand-in. */
@RunWith(AndroidJUnit4::class)
class HomeTabTest {
    @get:Rule(order = 0)
    val session = StubSession(250.0)

    /** The stand-in's home data before the app starts; a "restricted" test gets the restricted mode and a lost session. */
    @get:Rule(order = 1)
    val data = beforeApp { test ->
        val home = HomeRoutes.of(session.stub)
        // Market 2 is expected to show its result 123-68-459, "Closed for today" and a disabled
        // Play button.
        home.addMarket(2, "CLOSED MARKET", "00:00", "00:00").result = "123-68-459"
        session.stub.config += mapOf("whatsappNumber" to "+91 91111 11111", "callNumber" to "9222222222")
        home.banners += mapOf("imageUrl" to "banners/1.png", "redirectUrl" to "https://example.com/promo")
        home.depositLinks["9876500001"] = "https://pay.example.com/d/1"
        if (test.startsWith("restricted")) {
            session.stub.config["qzmode"] = "yes"
            // With no known tokens, the first home load fails with an expired session.
            session.stub.usersByToken.clear()
        }
    }

    @get:Rule(order = 2)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Scrollable nodes that have an ancestor with a pane title are skipped, so the first remaining
     * list is the one scrolled.
     */
    private fun scrollTo(text: String) = compose.onAllNodes(hasScrollToIndexAction() and
        !hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.PaneTitle))).onFirst().performScrollToNode(hasText(text))

    private fun opens(label: String, route: String) {
        compose.onNodeWithText(label).performClick()
        assertEquals(route, compose.route())
        compose.back()
    }

    @Test
    fun marketsActionsAndWelcomePopup() {
        compose.waitForText("Welcome to Valbevan!")
        compose.onNodeWithText("OK").performClick()
        compose.onNodeWithText("Welcome to Valbevan!").assertDoesNotExist()
        // Tapping OK stores welcome_popup_shown as true in the activity's preferences.
        assertTrue(SettingsStore(compose.activity).prefs.getBoolean("welcome_popup_shown", false))

        compose.waitForText("Server Time:", substring = true)
        opens("ADD FUND", "deposit")
        opens("WITHDRAWAL", "withdraw")
        opens("STARLINE", "starline_dashboard")
        opens("JACKPOT", "jackpot_dashboard")
        scrollTo("CLOSED MARKET")
        compose.onNodeWithText("123-68-459").assertExists()
        compose.onNodeWithText("Closed for today").assertExists()
        // Index 1 relies on the closed market's row holding the second Play and Chart buttons.
        compose.onAllNodesWithText("Play")[1].assertIsNotEnabled()
        compose.onAllNodesWithText("Chart")[1].performClick()
        assertEquals("chart/{marketId}/{marketName}", compose.route())
        assertEquals("CLOSED MARKET", compose.runOnIdle { compose.activity.navController.currentBackStackEntry!!.arguments!!.getString("marketName") })
    }

    @Test
    fun bannerDepositLinkAndContacts() {
        compose.waitForText("Pay Now")
        compose.onNodeWithText("OK").performClick()
        val activity = shadowOf(compose.activity)
        compose.onNodeWithContentDescription("Promo Banner 1").performClick()
        assertEquals("https://example.com/promo", activity.nextStartedActivity.dataString)
        compose.onNodeWithText("Pay Now").performClick()
        assertEquals("https://pay.example.com/d/1", activity.nextStartedActivity.dataString)
        compose.onNodeWithContentDescription("Dismiss").performClick()
        // The link leaves the screen asynchronously, so the test waits up to 10 seconds for no Pay
        // Now node to remain.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Pay Now").fetchSemanticsNodes().isEmpty() }
        // A reload skips the dismissed link.
        assertEquals("https://pay.example.com/d/1", SettingsStore(compose.activity).prefs.getString("dismissed_deposit_link", null))

        scrollTo("+91 91111 11111")
        compose.onNodeWithText("+91 91111 11111").performClick()
        val whatsapp = activity.nextStartedActivity
        // The tap first starts NewContactActivity. Creating that activity with the captured intent
        // exposes the intent it starts in turn.
        assertEquals(NewContactActivity::class.java.name, whatsapp.component?.className)
        val chat = shadowOf(Robolectric.buildActivity(NewContactActivity::class.java, whatsapp).create().get()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, chat.action)
        // The plus and the spaces are dropped, so +91 91111 11111 becomes 919111111111.
        assertEquals("https://wa.me/919111111111", chat.dataString)
        compose.onNodeWithText("9222222222").performClick()
        val dial = shadowOf(Robolectric.buildActivity(NewContactActivity::class.java, activity.nextStartedActivity).create().get()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:9222222222", dial.dataString)
    }

    @Test
    fun restrictedModeErrorAndRetry() {
        compose.waitForText("Session expired, please log in again")
        // Registering the token the app stored again lets Retry load the markets.
        session.stub.usersByToken[TokenManager(compose.activity).token!!] = session.user
        compose.onNodeWithText("Retry").performClick()
        compose.waitForText("Kalyan")
        // Restricted mode is expected to hide the fund and starline actions and the support call
        // button.
        for (hidden in listOf("ADD FUND", "STARLINE")) compose.onNodeWithText(hidden).assertDoesNotExist()
        compose.onNodeWithContentDescription("Call Support").assertDoesNotExist()
    }
}
