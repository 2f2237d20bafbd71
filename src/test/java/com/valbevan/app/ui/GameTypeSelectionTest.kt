package com.valbevan.app.ui

import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dorvatec.sattamatka.ui.screens.gametype.GameTypeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/** Game type selection: the market's game types from the server, the balance, and the way into a bet route. */
@RunWith(AndroidJUnit4::class)
class GameTypeSelectionTest {
    @get:Rule(order = 0)
    val session = StubSession(2500.0)

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Suppress("UNCHECKED_CAST")
    private fun showSelection(marketId: Long) {
        val vm = GameTypeViewModel(session.api, session.wallet, SavedStateHandle(mapOf("marketId" to marketId)))
        compose.setContent {
            val nav = rememberNavController()
            NavHost(nav, "games") {
                composable("games") {
                    MarketDetailScreen.show("Kalyan Night", MarketLambda(LL(nav), marketId, "Kalyan Night") as (GameTypeItem) -> Unit, {}, {}, vm)
                }
                composable("single_digit_bet/{marketId}/{marketName}", listOf(navArgument("marketId") { type = NavType.LongType })) {
                    Text("Single digit bet on ${it.arguments?.getLong("marketId")} ${it.arguments?.getString("marketName")}")
                }
            }
        }
    }

    private fun top(text: String) = compose.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top

    @Test
    fun gameTypesOpenTheirBetRoute() {
        session.wallet.updateBalance(2500.0)
        session.bets.gameTypes[1]["isOpen"] = false
        session.bets.addGameType(40, "LUCKY_DRAW", "Lucky Draw", 0)
        showSelection(7)
        compose.waitForText("Single Digit")
        compose.onNodeWithText("KALYAN NIGHT").assertExists()
        compose.onNodeWithText("\u20b92.5K").assertExists()
        assertTrue(top("Lucky Draw") < top("Jodi Digit"))

        compose.onNodeWithText("Jodi Digit").performClick()
        assertEquals("Market is closed", ShadowToast.getTextOfLatestToast())
        compose.onNodeWithText("Lucky Draw").performClick()
        assertEquals("Game option not available yet", ShadowToast.getTextOfLatestToast())
        compose.onNodeWithText("Single Digit").performClick()
        compose.waitForText("Single digit bet on 7 Kalyan Night")
    }

    @Test
    fun anErrorOffersRetry() {
        showSelection(8)
        compose.waitForText("404", substring = true)
        session.bets.addMarket(8, "Milan Day")
        compose.onNodeWithText("RETRY").performClick()
        compose.waitForText("Single Panna")
    }
}
