package com.valbevan.app.ui

import android.content.Context
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.ComposeTestRule
import com.valbevan.app.MainActivity
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDisplayed
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.dorvatec.sattamatka.data.api.ApiService
import com.valbevan.app.NetworkModule
import com.valbevan.stub.BetRoutes
import com.valbevan.stub.HomeRoutes
import com.valbevan.stub.StubServer
import org.junit.rules.ExternalResource
import org.junit.rules.TestRule
import org.junit.runners.model.Statement

/** The server stand-in in-process with a market (7, "Kalyan") and a signed-in user; the app's ApiService against it. */
class StubSession(private val balance: Double) : ExternalResource() {
    lateinit var stub: StubServer
    lateinit var bets: BetRoutes
    lateinit var api: ApiService
    lateinit var user: StubServer.User
    val wallet = WalletManager()

    override fun before() {
        stub = StubServer.start(0)
        bets = BetRoutes.of(stub)
        HomeRoutes.of(stub).addMarket(7, "Kalyan", "23:59", "23:59")
        System.setProperty("api.base.url", stub.url())
        val context = ApplicationProvider.getApplicationContext<Context>()
        val tokens = TokenManager(context)
        tokens.saveSession(stub.addUser("9876500001", "Asha", "123456", balance), "1", "Asha", "9876500001")
        user = stub.usersByMobile.getValue("9876500001")
        SettingsStore(context).prefs.edit().putString("language", "en").apply()
        api = NetworkModule.apiService(NetworkModule.retrofit(context, NetworkModule.okHttpClient(tokens)))
    }

    override fun after() {
        System.clearProperty("api.base.url")
        stub.stop()
    }
}

/** Waits until some node shows text (the stand-in answers on another thread). */
fun ComposeTestRule.waitForText(text: String, substring: Boolean = false) =
    waitUntil(5000) { onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

/** The route on top of the running app's back stack. */
fun AndroidComposeTestRule<*, MainActivity>.route() = runOnIdle { activity.navController.currentBackStackEntry?.destination?.route }

/** Presses the system back button in the running app. */
fun AndroidComposeTestRule<*, MainActivity>.back() = runOnIdle { activity.onBackPressedDispatcher.onBackPressed() }

/** Taps the shown clickable node with [text] (the closed drawer holds some of the bottom bar's labels). */
fun AndroidComposeTestRule<*, MainActivity>.tap(text: String) {
    waitForText(text)
    val nodes = onAllNodes(hasText(text) and hasClickAction())
    (0 until nodes.fetchSemanticsNodes().size).map { nodes[it] }.first { it.isDisplayed() }.performClick()
}

/** Opens [route] with the app's own controller (for paths too long to tap through), once the splash has moved on. */
fun AndroidComposeTestRule<*, MainActivity>.go(route: String) {
    waitUntil(5000) { route() != "splash" }
    runOnIdle { activity.navController.navigate(route) }
}

/** A rule that runs [setUp] (given the test's method name) before the rules after it, such as the app's start. */
fun beforeApp(setUp: (String) -> Unit) = TestRule { base, test ->
    object : Statement() {
        override fun evaluate() {
            setUp(test.methodName)
            base.evaluate()
        }
    }
}
