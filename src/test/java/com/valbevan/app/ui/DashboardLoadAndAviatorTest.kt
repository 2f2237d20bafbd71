/*
 * Runs MainActivity signed in through a StubSession with a balance of 250.5 and checks what the
 * dashboard loads: the mode config, the markets, the user, the wallet, and the push token sent to
 * the server. The second test opens the Aviator tab, finds its WebView by walking the view tree,
 * and drives its WebViewClient by hand through Robolectric shadows to play a main-frame error, a
 * retry, a finished load and two back presses. loaded waits until the Aviator tab is shown, which
 * happens in the mode these tests run in.
 */
package com.valbevan.app.ui

import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.valbevan.app.MainActivity
import com.valbevan.stub.HomeRoutes
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The dashboard's load (DashboardViewModel) and the Aviator tab's WebView, in the running app. */
@RunWith(AndroidJUnit4::class)
class DashboardLoadAndAviatorTest {
    @get:Rule(order = 0)
    val session = StubSession(250.5)

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * 10 s leaves time for the dashboard's network loads to finish.
     */
    private fun loaded() = compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Aviator").fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun dashboardLoadsMarketsConfigWalletUserAndRegistersPushToken() {
        loaded() // the server's mode ("no") replaces the kept flag ("yes" when none is kept)
        assertEquals("no", SettingsStore(compose.activity).prefs.getString("qzmode", null))
        compose.waitForText("Kalyan")
        compose.onNodeWithText("Asha").assertExists()
        compose.onNodeWithText("9876500001").assertExists()
        // The balance shows with two decimals: 250.5 becomes ₹ 250.50, expected twice.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("\u20b9 250.50").fetchSemanticsNodes().size == 2 } // top bar and drawer
        val pushTokens = HomeRoutes.of(session.stub).pushTokens
        compose.waitUntil(10_000) { pushTokens["9876500001"] != null }
        // The token kept on the device must be the one the server received for this user's mobile.
        assertEquals(FcmTokenManager(compose.activity).token, pushTokens["9876500001"])
    }

    /**
     * Depth-first search from the decor view, returning the first WebView found, or null if there
     * is none.
     */
    private fun webView(view: View = compose.activity.window.decorView): WebView? =
        view as? WebView ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    /**
     * A request marked as the main frame, the case whose error screen is checked below; the
     * remaining members return fixed values.
     */
    private fun mainFrame(url: String) = object : WebResourceRequest {
        override fun getUrl() = android.net.Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun aviatorLoadsWithTokenShowsErrorRetriesAndGoesBack() {
        loaded()
        // OK dismisses the dialog shown over the dashboard, which would otherwise cover the tab
        // icons.
        compose.onNodeWithText("OK").performClick()
        compose.onNodeWithContentDescription("Aviator").performClick()
        // The game URL carries the saved token as a query parameter.
        val url = session.stub.url() + "aviator?token=" + TokenManager(compose.activity).token
        val first = compose.runOnIdle { webView()!! }
        assertEquals(url, shadowOf(first).lastLoadedUrl)
        compose.onNodeWithText("Loading Aviator Game...").assertExists()

        // Run inside runOnIdle so the callback fires on the main thread, as a WebView's callbacks
        // do.
        compose.runOnIdle { shadowOf(first).webViewClient.onReceivedError(first, mainFrame(url), null) }
        compose.onNodeWithText("Unable to load Aviator game").assertExists()
        compose.onNodeWithText("Network error").assertExists()
        compose.onNodeWithText("Retry").performClick()
        compose.onNodeWithText("Loading Aviator Game...").assertExists()
        // Retry reloads the same WebView exactly once.
        assertEquals(1, shadowOf(first).reloadInvocations)

        // Looked up again after the retry rather than assumed to be the same view.
        val second = compose.runOnIdle { webView()!! }
        compose.runOnIdle { shadowOf(second).webViewClient.onPageFinished(second, url) }
        compose.onNodeWithText("Loading Aviator Game...").assertDoesNotExist()
        // With canGoBack true, Back steps back in the WebView's history; once it is false, Back
        // leaves the tab.
        compose.runOnIdle { shadowOf(second).setCanGoBack(true) }
        compose.back()
        compose.runOnIdle { assertEquals(1, shadowOf(second).goBackInvocations) }
        compose.runOnIdle { shadowOf(second).setCanGoBack(false) }
        compose.back()
        compose.onNodeWithText("Kalyan").assertExists() // back on the home tab
        assertEquals("dashboard", compose.route())
    }
}
