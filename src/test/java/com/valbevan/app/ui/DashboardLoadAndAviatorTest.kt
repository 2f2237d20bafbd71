package com.valbevan.app.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.dorvatec.sattamatka.ui.screens.dashboard.DashboardViewModel
import com.valbevan.app.NetworkModule
import com.valbevan.stub.HomeRoutes
import com.valbevan.stub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The dashboard's load (DashboardViewModel) and the Aviator tab's WebView. */
@RunWith(RobolectricTestRunner::class)
class DashboardLoadAndAviatorTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()
    private val stub = StubServer.start(0)

    @After
    fun tearDown() {
        System.clearProperty("api.base.url")
        stub.stop()
    }

    @Test
    fun dashboardLoadsMarketsConfigWalletUserAndRegistersPushToken() {
        val context = rule.activity
        val tokens = TokenManager(context)
        tokens.saveSession(stub.addUser("9876543210", "Asha", "1234", 250.5), "1", "Asha", "9876543210")
        HomeRoutes.of(stub).addMarket("KALYAN", "23:59", "23:59")
        stub.config["howToPlayUrl"] = "https://example.com/how"
        System.setProperty("api.base.url", stub.url())
        val api = NetworkModule.apiService(NetworkModule.retrofit(context, NetworkModule.okHttpClient(tokens)))
        val wallet = JackpotUiUpdater()
        val fcm = FcmTokenManager(context)
        val settings = SettingsStore(context)
        val vm = DashboardViewModel(tokens, fcm, api, wallet, ConfigRepository(api), settings)
        assertEquals("yes", vm.uiState.value.qzmode) // the kept flag until the server's config arrives
        val deadline = System.currentTimeMillis() + 5000
        while (vm.uiState.value.isLoading && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val state = vm.uiState.value
        assertFalse(state.isLoading)
        assertEquals(listOf("KALYAN"), state.markets.map { it.name })
        assertEquals("no", state.qzmode)
        assertEquals("no", settings.prefs.getString("qzmode", null))
        assertEquals("Asha" to "9876543210", state.userName to state.mobile)
        assertEquals("https://example.com/how", state.config?.howToPlayUrl)
        assertEquals(250.5, wallet.walletState.value.balance, 0.0)
        assertEquals(fcm.token, HomeRoutes.of(stub).pushTokens["9876543210"])
    }

    private fun webView(view: View = rule.activity.window.decorView): WebView? =
        view as? WebView ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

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
        var home = 0
        rule.setContent { AviatorScreen("tok123", stub.url(), onBackToHome = { home++ }) }
        val url = stub.url() + "aviator?token=tok123"
        val first = rule.runOnIdle { webView()!! }
        assertEquals(url, shadowOf(first).lastLoadedUrl)
        rule.onNodeWithText("Loading Aviator Game...").assertExists()

        rule.runOnIdle { shadowOf(first).webViewClient.onReceivedError(first, mainFrame(url), null) }
        rule.onNodeWithText("Unable to load Aviator game").assertExists()
        rule.onNodeWithText("Network error").assertExists()
        rule.onNodeWithText("Retry").performClick()
        rule.onNodeWithText("Loading Aviator Game...").assertExists()
        assertEquals(1, shadowOf(first).reloadInvocations)

        val second = rule.runOnIdle { webView()!! }
        rule.runOnIdle { shadowOf(second).webViewClient.onPageFinished(second, url) }
        rule.onNodeWithText("Loading Aviator Game...").assertDoesNotExist()
        rule.runOnIdle { shadowOf(second).setCanGoBack(true); rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.runOnIdle { assertEquals(1, shadowOf(second).goBackInvocations) }
        rule.runOnIdle { shadowOf(second).setCanGoBack(false); rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.runOnIdle { assertEquals(1, home) }
    }
}
