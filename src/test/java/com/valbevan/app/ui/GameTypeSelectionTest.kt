/*
 * Drives the game type screen for market 7, Kalyan, through MainActivity, with a session balance
 * of 2500.0. The screen is reached either from the home tab's Play button or straight by route.
 * The stub's game type list is edited before the app loads it. Taps are then checked through
 * Robolectric's latest toast, the nav route pattern and the back stack entry's arguments.
 */
package com.valbevan.app.ui

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.valbevan.app.MainActivity
import com.valbevan.stub.HomeRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/** Game type selection: the market's game types from the server, the balance, and the way into a bet route. */
@RunWith(AndroidJUnit4::class)
class GameTypeSelectionTest {
    /**
     * Order 0 makes this the outer rule, so the session exists before the order 1 rule starts
     * MainActivity.
     */
    @get:Rule(order = 0)
    val session = StubSession(2500.0)

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * A smaller top means higher on screen, which is how the layout order of two game types is
     * compared.
     */
    private fun top(text: String) = compose.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top

    @Test
    fun gameTypesOpenTheirBetRoute() {
        // Index 1 is the game type the test later taps as Jodi Digit. Marking it closed makes that
        // tap answer with a toast instead of a route.
        session.bets.gameTypes[1]["isOpen"] = false
        session.bets.addGameType(40, "LUCKY_DRAW", "Lucky Draw", 0)
        compose.waitForText("Welcome", substring = true)
        compose.onNodeWithText("OK").performClick()
        compose.waitForText("Kalyan")
        compose.onNodeWithText("Play").performClick()
        compose.waitForText("Single Digit")
        compose.onNodeWithText("KALYAN").assertExists()
        // The 2500.0 balance is expected abbreviated as ₹2.5K.
        compose.onNodeWithText("\u20b92.5K").assertExists()
        assertTrue(top("Lucky Draw") < top("Jodi Digit"))

        compose.onNodeWithText("Jodi Digit").performClick()
        assertEquals("Market is closed", ShadowToast.getTextOfLatestToast())
        compose.onNodeWithText("Lucky Draw").performClick()
        assertEquals("Game option not available yet", ShadowToast.getTextOfLatestToast())
        compose.onNodeWithText("Single Digit").performClick()
        assertEquals("single_digit_bet/{marketId}/{marketName}", compose.route())
        val args = compose.runOnIdle { compose.activity.navController.currentBackStackEntry!!.arguments!! }
        assertEquals("7 Kalyan", "${args.getLong("marketId")} ${args.getString("marketName")}")
    }

    @Test
    fun anErrorOffersRetry() {
        // Market 8 is not in the stub yet when this route opens, so the load fails with a message
        // containing 404. Adding the market before RETRY lets the reload succeed.
        compose.go("game_type_selection/8/Milan Day")
        compose.waitForText("404", substring = true)
        HomeRoutes.of(session.stub).addMarket(8, "Milan Day", "23:59", "23:59")
        compose.onNodeWithText("RETRY").performClick()
        compose.waitForText("Single Panna")
    }
}
