/*
 * Runs the dashboard shell in MainActivity against a StubSession, with three rules in order: the
 * session, a pre-launch step writing settings, then the compose rule. The pre-launch step always
 * marks the welcome popup as shown, and for tests whose names start with "restricted" it keeps
 * "no" locally while the server's config says "yes", so the server's value decides the restricted
 * layout. Helpers tell drawer nodes from the rest by an ancestor that defines a pane title. The
 * tests check tab state kept across switches, the top bar's actions, the restricted tabs and
 * drawer, drawer links and their intents, and logout back to auth.
 */
package com.valbevan.app.ui

import android.content.Context
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.valbevan.app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The dashboard shell (HomeScreen.show) in the running app: tabs in both modes, top bar, drawer and logout. */
@RunWith(AndroidJUnit4::class)
class DashboardPartsTest {
    @get:Rule(order = 0)
    val session = StubSession(250.5)

    /** No welcome popup; a "restricted" test has the server's restricted mode over a kept normal one. */
    @get:Rule(order = 1)
    val mode = beforeApp { test ->
        val prefs = SettingsStore(ApplicationProvider.getApplicationContext<Context>()).prefs.edit().putBoolean("welcome_popup_shown", true)
        if (test.startsWith("restricted")) prefs.putString("qzmode", "no").also { session.stub.config["qzmode"] = "yes" }
        prefs.apply()
    }

    @get:Rule(order = 2)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * A node counts as in the drawer if an ancestor defines a pane title; bar excludes these,
     * since some labels appear both in the drawer and outside it.
     */
    private val inDrawer = hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.PaneTitle))
    private fun bar(label: String) = compose.onNode(hasText(label) and hasClickAction() and !inDrawer).performClick()
    private fun drawer(label: String) {
        compose.onNodeWithContentDescription("Menu").performClick()
        // performScrollTo reaches entries lower down the drawer's list.
        compose.onNode(hasText(label) and inDrawer).performScrollTo().performClick()
    }

    @Test
    fun tabsKeepStateAndTopBar() {
        // The Aviator tab shows that the dashboard loaded in normal mode.
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Aviator").fetchSemanticsNodes().isNotEmpty() }
        bar("Passbook")
        // Choosing Credit before leaving Passbook lets the later check show that the tab kept its
        // filter.
        compose.onNodeWithText("Filter: All").performClick()
        compose.onNodeWithText("Credit").performClick()
        bar("My Bids")
        compose.onNodeWithText("Win History").assertExists()
        compose.onNodeWithContentDescription("Aviator").performClick()
        compose.onNodeWithText("Loading Aviator Game...").assertExists()
        bar("Home")
        // Matched as a substring because the time after the label changes.
        compose.onNodeWithText("Server Time:", substring = true).assertExists()
        bar("Passbook")
        compose.onNodeWithText("Filter: Credit").assertExists()
        // Setting is a tab only in restricted mode, as the next test shows.
        compose.onNodeWithText("Setting").assertDoesNotExist()

        // Tapping the top bar's balance opens the screen with Withdraw Fund.
        compose.onNode(hasText("\u20b9 250.50") and !inDrawer).performClick()
        compose.onNodeWithText("Withdraw Fund").assertExists()
        compose.onNodeWithContentDescription("Support").performClick()
        assertEquals("contact_us", compose.route())
        compose.back()
        compose.onNodeWithContentDescription("Menu").performClick()
        // The drawer shows the user's mobile number.
        compose.onNode(hasText("9876500001") and inDrawer).assertIsDisplayed()
    }

    @Test
    fun restrictedTabsAndDrawer() {
        compose.waitForText("Setting")
        // In restricted mode the Aviator tab and each of these drawer entries are absent.
        compose.onNodeWithContentDescription("Aviator").assertDoesNotExist()
        for (hidden in listOf("Funds", "Shree Kalyan Starline", "Bank Details", "Refer & Earn", "Contact Us")) {
            compose.onNodeWithText(hidden).assertDoesNotExist()
        }
        bar("Rule")
        compose.onNode(hasText("Game Rules") and !inDrawer).assertExists()
        // The Rule screen's own Back, not one inside the drawer.
        compose.onNode(hasContentDescription("Back") and !inDrawer).performClick()
        compose.waitForText("Server Time:", substring = true)
        assertEquals("dashboard", compose.route())
        bar("History")
        compose.onNodeWithText("Win History").assertExists()
        bar("Setting")
        // After tapping Setting, the drawer's Language entry is shown.
        compose.onNode(hasText("Language") and inDrawer).performScrollTo().assertIsDisplayed()
    }

    @Test
    fun drawerEntriesShareAndLogout() {
        compose.waitForText("Asha")
        drawer("Funds")
        compose.onNodeWithText("Withdraw Fund").assertExists()
        drawer("Shree Kalyan Starline")
        assertEquals("starline_dashboard", compose.route())
        compose.back()
        drawer("Bank Details")
        assertEquals("bank_details", compose.route())
        compose.back()
        val activity = shadowOf(compose.activity)
        drawer("How to Play")
        // How to Play opens its link as a started activity.
        assertEquals("https://example.com/how-to-play", activity.nextStartedActivity.dataString)
        drawer("Share App")
        // Share App starts a chooser wrapping an ACTION_SEND intent.
        val chooser = activity.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        assertEquals(Intent.ACTION_SEND, (chooser.getParcelableExtra(Intent.EXTRA_INTENT) as Intent?)?.action)

        drawer("Logout")
        assertEquals("auth", compose.route())
        // Logout leaves auth as the only entry on the back stack and no token saved.
        assertNull(compose.runOnIdle { compose.activity.navController.previousBackStackEntry })
        assertNull(TokenManager(compose.activity).token)
    }
}
