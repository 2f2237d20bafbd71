package com.valbevan.app.ui

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.dorvatec.sattamatka.domain.model.PlaystoreMode
import com.dorvatec.sattamatka.ui.screens.home.HomeViewModel
import com.valbevan.app.NetworkModule
import com.valbevan.stub.HomeRoutes
import com.valbevan.stub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home tab (ActionButton.show) with its view model against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()
    private val stub = StubServer.start(0)
    private val home = HomeRoutes.of(stub)
    private val wallet = JackpotUiUpdater()
    private val opened = mutableListOf<String>()

    @After
    fun tearDown() {
        System.clearProperty("api.base.url")
        PlaystoreMode.isPlaystoreMode = false
        stub.stop()
    }

    private fun homeTab(): HomeViewModel {
        val context = rule.activity
        val tokens = TokenManager(context)
        tokens.saveSession(stub.addUser("9876543210", "Asha", "1234", 250.0), "1", "Asha", "9876543210")
        System.setProperty("api.base.url", stub.url())
        val api = NetworkModule.apiService(NetworkModule.retrofit(context, NetworkModule.okHttpClient(tokens)))
        val vm = HomeViewModel(api, ConfigRepository(api), SettingsStore(context), wallet, tokens)
        rule.setContent {
            ActionButton.show(
                { id, name -> opened += "play $id $name" }, { id, name -> opened += "chart $id $name" },
                { opened += "deposit" }, { opened += "withdraw" }, { opened += "starline" }, { opened += "jackpot" }, vm,
            )
        }
        rule.waitUntil(5000) { !vm.uiState.value.isLoading }
        return vm
    }

    private fun scrollTo(text: String) = rule.onNode(hasScrollAction()).performScrollToNode(hasText(text))

    @Test
    fun marketsActionsAndWelcomePopup() {
        home.addMarket("OPEN MARKET", "23:59", "23:59")
        home.addMarket("CLOSED MARKET", "00:00", "00:00").result = "123-68-459"
        homeTab()
        rule.onNodeWithText("Welcome to Valbevan!").assertExists()
        rule.onNodeWithText("OK").performClick()
        rule.onNodeWithText("Welcome to Valbevan!").assertDoesNotExist()
        assertTrue(SettingsStore(rule.activity).prefs.getBoolean("welcome_popup_shown", false))

        rule.onNodeWithText("Server Time:", substring = true).assertExists()
        for (label in listOf("ADD FUND", "WITHDRAWAL", "STARLINE", "JACKPOT")) rule.onNodeWithText(label).performClick()
        scrollTo("CLOSED MARKET")
        rule.onNodeWithText("123-68-459").assertExists()
        rule.onNodeWithText("Closed for today").assertExists()
        rule.onAllNodesWithText("Play")[1].assertIsNotEnabled()
        rule.onAllNodesWithText("Play")[0].performClick()
        rule.onAllNodesWithText("Chart")[1].performClick()
        assertEquals(listOf("deposit", "withdraw", "starline", "jackpot", "play 1 OPEN MARKET", "chart 2 CLOSED MARKET"), opened)
    }

    @Test
    fun bannerDepositLinkAndContacts() {
        stub.config["whatsappNumber"] = "+91 91111 11111"
        stub.config["callNumber"] = "9222222222"
        home.banners += mapOf("imageUrl" to "banners/1.png", "redirectUrl" to "https://example.com/promo")
        home.depositLinks["9876543210"] = "https://pay.example.com/d/1"
        val activity = shadowOf(rule.activity)
        val vm = homeTab()

        rule.onNodeWithContentDescription("Promo Banner 1").performClick()
        assertEquals("https://example.com/promo", activity.nextStartedActivity.dataString)
        rule.onNodeWithText("Pay Now").performClick()
        assertEquals("https://pay.example.com/d/1", activity.nextStartedActivity.dataString)
        rule.onNodeWithContentDescription("Dismiss").performClick()
        rule.waitUntil(5000) { vm.uiState.value.depositPaymentLink == null }
        rule.onNodeWithText("Pay Now").assertDoesNotExist()
        vm.refresh()
        rule.waitUntil(5000) { !vm.uiState.value.isLoading }
        assertNull(vm.uiState.value.depositPaymentLink) // a dismissed link stays dismissed

        rule.onNodeWithText("+91 91111 11111").performClick()
        val whatsapp = activity.nextStartedActivity
        assertEquals(NewContactActivity::class.java.name, whatsapp.component?.className)
        val chat = shadowOf(Robolectric.buildActivity(NewContactActivity::class.java, whatsapp).create().get()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, chat.action)
        assertEquals("https://wa.me/919111111111", chat.dataString)
        rule.onNodeWithText("9222222222").performClick()
        val dial = shadowOf(Robolectric.buildActivity(NewContactActivity::class.java, activity.nextStartedActivity).create().get()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:9222222222", dial.dataString)
    }

    @Test
    fun restrictedModeWalletAndErrors() {
        stub.config["qzmode"] = "yes"
        home.showStarline = false
        val vm = homeTab()
        rule.onNodeWithText("ADD FUND").assertDoesNotExist()
        rule.onNodeWithText("STARLINE").assertDoesNotExist()
        rule.onNodeWithContentDescription("Call Support").assertDoesNotExist()
        assertEquals("yes", vm.uiState.value.status)

        wallet.updateBalance(42.5)
        rule.waitUntil(5000) { vm.uiState.value.balance == 42.5 }
        PlaystoreMode.isPlaystoreMode = true
        wallet.updateBalance(7.0)
        rule.waitUntil(5000) { vm.uiState.value.balance == 10000.0 }

        TokenManager(rule.activity).clear()
        vm.refresh()
        rule.waitUntil(5000) { vm.uiState.value.errorMessage != null }
        rule.onNodeWithText("Session expired, please log in again").assertExists()
        assertFalse(vm.uiState.value.isLoading)
    }
}
