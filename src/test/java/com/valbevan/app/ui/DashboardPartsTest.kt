package com.valbevan.app.ui

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.compose.ui.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The dashboard's parts composed on their own: top bar, bottom bar, drawer, and tabs 3 and 4. */
@RunWith(RobolectricTestRunner::class)
class DashboardPartsTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()
    private val events = mutableListOf<String>()
    private lateinit var nav: NavHostController

    /** A NavHost whose start destination shows [start]; other routes show their name. */
    private fun host(vararg routes: String, start: @androidx.compose.runtime.Composable () -> Unit) {
        rule.setContent {
            nav = rememberNavController()
            NavHost(nav, "start") {
                composable("start") { start() }
                for (route in routes) composable(route) { Text("screen $route") }
            }
        }
    }

    private fun route() = rule.runOnIdle { nav.currentBackStackEntry?.destination?.route }

    @Test
    fun topBarAndBottomBarInBothModes() {
        val mode = androidx.compose.runtime.mutableStateOf("no")
        rule.setContent {
            nav = rememberNavController()
            Column {
                appTopBar("", { events += "menu" }, {}, { events += "support" }, 250.5, { events += "wallet" }, mode.value)
                NavHost(nav, "home", Modifier.weight(1f)) {
                    for (route in listOf("home", "bids", "aviator", "funds", "passbook", "rules", "settings")) composable(route) { Text("screen $route") }
                }
                // The bottom bar's navigation with NavGraphLambda's options.
                val current = nav.currentBackStackEntryAsState().value?.destination?.route ?: "home"
                appBottomBar(current, { route ->
                    nav.navigate(route) {
                        popUpTo(nav.graph.startDestinationId) { saveState = true }
                        launchSingleTop = true
                        restoreState = true
                    }
                }, mode.value)
            }
        }
        rule.onNodeWithText("\u20b9 250.50").performClick()
        rule.onNodeWithContentDescription("Menu").performClick()
        rule.onNodeWithContentDescription("Support").performClick()
        assertEquals(listOf("wallet", "menu", "support"), events)

        rule.onNodeWithText("Funds").performClick()
        assertEquals("funds", route())
        rule.onNodeWithContentDescription("Aviator").performClick()
        assertEquals("aviator", route())
        assertEquals("home", rule.runOnIdle { nav.previousBackStackEntry?.destination?.route })
        rule.onNodeWithText("Setting").assertDoesNotExist()

        rule.runOnIdle { mode.value = "yes" }
        rule.onNodeWithContentDescription("Aviator").assertDoesNotExist()
        rule.onNodeWithText("Funds").assertDoesNotExist()
        rule.onNodeWithText("Rule").performClick()
        assertEquals("rules", route())
    }

    private fun drawer(mode: String) = host("auth", "bank_details", "starline_dashboard") {
        appDrawer(
            "9876543210", "Asha", "home", nav, nav, { events += "tab $it" }, { }, { events += "close" },
            "https://example.com/how", { events += "secondary" }, mode, 99.0, "99.00",
        )
    }

    @Test
    fun drawerEntriesShareAndLogout() {
        val tokens = TokenManager(rule.activity)
        tokens.saveSession("t", "1", "Asha", "9876543210")
        drawer("no")
        rule.onNodeWithText("Asha").assertExists()
        rule.onNodeWithText("9876543210").assertExists()
        rule.onNodeWithText("\u20b9 99.00").assertExists()
        rule.onNodeWithText("Funds").performScrollTo().performClick()
        rule.onNodeWithText("Shree Kalyan Starline").performScrollTo().performClick()
        assertEquals("starline_dashboard", route())
        rule.runOnIdle { nav.popBackStack() }
        rule.onNodeWithText("Bank Details").performScrollTo().performClick()
        assertEquals("bank_details", route())
        rule.runOnIdle { nav.popBackStack() }
        rule.onNodeWithText("How to Play").performScrollTo().performClick()
        assertEquals(listOf("close", "tab funds", "close", "close", "close", "secondary"), events)

        rule.onNodeWithText("Share App").performScrollTo().performClick()
        val chooser = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        assertEquals(Intent.ACTION_SEND, (chooser.getParcelableExtra(Intent.EXTRA_INTENT) as Intent?)?.action)

        rule.onNodeWithText("Logout").performScrollTo().performClick()
        assertEquals("auth", route())
        assertNull(rule.runOnIdle { nav.previousBackStackEntry })
        assertNull(TokenManager(rule.activity).token)
    }

    @Test
    fun restrictedDrawerHidesMoneyAndGames() {
        drawer("yes")
        rule.onNodeWithText("History").assertExists()
        for (hidden in listOf("Funds", "Shree Kalyan Starline", "Bank Details", "Refer & Earn", "Contact Us")) {
            rule.onNodeWithText(hidden).assertDoesNotExist()
        }
        rule.onNodeWithText("Language").performScrollTo().assertExists()
    }

    @Test
    fun historiesTabAndRulesTab() {
        rule.setContent {
            Column {
                DashboardSections.show({ events += "0" }, { events += "1" }, { events += "2" }, { events += "3" }, { events += "4" }, { events += "5" })
            }
        }
        val titles = listOf("Bid History", "Win History", "Starline Bid History", "Starline Win History", "Jackpot Bid History", "Jackpot Win History")
        for (title in titles) rule.onNodeWithText(title).performClick()
        assertEquals(listOf("0", "1", "2", "3", "4", "5"), events)
    }

    @Test
    fun rulesTabGoesBack() {
        rule.setContent { ProfileScreen.show { events += "back" } }
        rule.onNodeWithText("Game Rules").assertExists()
        rule.onNodeWithContentDescription("Back").performClick()
        assertEquals(listOf("back"), events)
    }
}
