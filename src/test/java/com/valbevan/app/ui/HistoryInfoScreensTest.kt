package com.valbevan.app.ui

import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.lifecycle.SavedStateHandle
import com.dorvatec.sattamatka.data.api.ApiService
import com.dorvatec.sattamatka.domain.model.PlaystoreMode
import com.dorvatec.sattamatka.ui.screens.auth.ChangePasswordViewModel
import com.dorvatec.sattamatka.ui.screens.bids.BidHistoryViewModel
import com.dorvatec.sattamatka.ui.screens.chart.ChartViewModel
import com.dorvatec.sattamatka.ui.screens.info.AboutUsViewModel
import com.dorvatec.sattamatka.ui.screens.info.GameRateViewModel
import com.dorvatec.sattamatka.ui.screens.info.TimeTableViewModel
import com.dorvatec.sattamatka.ui.screens.notice.NoticeViewModel
import com.dorvatec.sattamatka.ui.screens.referral.ReferralViewModel
import com.dorvatec.sattamatka.ui.screens.support.SupportViewModel
import com.dorvatec.sattamatka.ui.screens.wins.WinHistoryViewModel
import com.valbevan.app.NetworkModule
import com.valbevan.stub.HistoryRoutes
import com.valbevan.stub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate
import java.util.concurrent.atomic.AtomicInteger

/** The history and info screens with their real view models against the server stand-in, driven as a user would. */
@RunWith(RobolectricTestRunner::class)
class HistoryInfoScreensTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()
    private val stub = StubServer.start(0)
    private val server = HistoryRoutes.of(stub)
    private val tokens by lazy { TokenManager(rule.activity) }
    private val bidPageCalls = AtomicInteger()
    private lateinit var api: ApiService
    private val mobile = "9876543210"
    private val today = LocalDate.now().toString()

    @Before
    fun setUp() {
        System.setProperty("api.base.url", stub.url())
        tokens.saveSession(stub.addUser(mobile, "Asha", "123456", 100.0), "1", "Asha", mobile)
        val client = NetworkModule.okHttpClient(tokens).newBuilder().addInterceptor { chain ->
            if (chain.request().url.encodedPath == "/api/bids/history") bidPageCalls.incrementAndGet()
            chain.proceed(chain.request())
        }.build()
        api = NetworkModule.apiService(NetworkModule.retrofit(rule.activity, client))
    }

    @After
    fun tearDown() {
        PlaystoreMode.isPlaystoreMode = false
        System.clearProperty("api.base.url")
        stub.stop()
    }

    private fun show(content: @Composable () -> Unit) = rule.setContent(content)

    private fun waitFor(text: String) = rule.waitUntil(5000) { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun bidHistoryPagesFiltersAndRefreshes() {
        for (n in 100..124) server.addBid(mobile, 1, "Kalyan", "single_panna", "OPEN", "$n", 10.0, today)
        server.addResult(1, today, "110", "220")
        show { FooterBar.show({}, BidHistoryViewModel(BidRepository(api))) }
        waitFor("Number 124")
        rule.onNodeWithTag("bids").performScrollToIndex(21) // the end of the first page: the date, 20 bids, the loader
        rule.waitUntil(5000) { bidPageCalls.get() == 2 }
        rule.onNodeWithTag("bids").performScrollToNode(hasText("Number 100", substring = true))
        assertEquals(2, bidPageCalls.get())

        rule.onNodeWithText("Won").performClick()
        waitFor("Won ₹1500")
        rule.onAllNodesWithText("Number", substring = true).assertCountEquals(1)

        server.addBid(mobile, 1, "Kalyan", "single_panna", "OPEN", "200", 10.0, today)
        rule.onNodeWithText("All").performClick()
        rule.onNodeWithTag("bids").performTouchInput { swipeDown() }
        waitFor("Number 200")
        assertEquals(3, bidPageCalls.get())
    }

    @Test
    fun bidHistoryErrorShowsAndRetryLoads() {
        val token = tokens.token!!
        tokens.clear()
        show { FooterBar.show({}, BidHistoryViewModel(BidRepository(api))) }
        waitFor("Session expired, please log in again")
        tokens.saveSession(token, "1", "Asha", mobile)
        server.addBid(mobile, 1, "Kalyan", "jodi_digit", "OPEN", "42", 20.0, today)
        rule.onNodeWithText("Retry").performClick()
        waitFor("Number 42")
    }

    @Test
    fun bidHistoryInStoreReviewModeShowsDemoBidsWithoutTheServer() {
        PlaystoreMode.isPlaystoreMode = true
        show { FooterBar.show({}, BidHistoryViewModel(BidRepository(api))) }
        waitFor("Demo Market")
        assertEquals(0, bidPageCalls.get())
    }

    @Test
    fun winHistoryListsTheWinningBids() {
        server.addBid(mobile, 3, "Milan Day", "jodi_digit", "OPEN", "65", 10.0, today)
        server.addBid(mobile, 3, "Milan Day", "jodi_digit", "OPEN", "11", 10.0, today)
        server.addResult(3, today, "123", "456")
        show { FooterSections.show({}, WinHistoryViewModel(api)) }
        waitFor("+₹950")
        rule.onNodeWithText("Win History").assertExists()
        rule.onAllNodesWithText("Number 11", substring = true).assertCountEquals(0)
    }

    @Test
    fun chartShowsResultsAndRefreshesEveryThirtySeconds() {
        server.addResult(7, "2025-01-01", "123", "456")
        var played: Pair<Long, String>? = null
        val vm = ChartViewModel(api, SavedStateHandle(mapOf("marketId" to 7L, "marketName" to "Kalyan")))
        show { GameScreen.show({}, { id, name -> played = id to name }, vm) }
        waitFor("65")
        rule.onNodeWithText("Kalyan Chart").assertExists()
        rule.onNodeWithText("Refresh in 30s").assertExists()

        server.addResult(7, "2025-01-02", "111", "222")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        waitFor("36")
        server.addResult(7, "2025-01-03", "550", "900")
        rule.onNodeWithContentDescription("Refresh").performClick()
        waitFor("550")
        rule.onNodeWithText("Jodi").performClick()
        rule.onNodeWithText("09").assertExists()
        rule.onNodeWithText("Play").performClick()
        assertEquals(7L to "Kalyan", played)
    }

    @Test
    fun noticesShowTheServersNotices() {
        server.addNotice("Holiday", "Markets are closed on Friday")
        show { NotificationsScreen.show({}, NoticeViewModel(api)) }
        waitFor("Markets are closed on Friday")
    }

    @Test
    fun changePasswordChecksAndSendsThePins() {
        var done = false
        show { ResultScreen.show({}, { done = true }, ChangePasswordViewModel(api)) }
        rule.onNodeWithText("Current PIN").performTextInput("111111")
        rule.onNodeWithText("New PIN").performTextInput("12")
        rule.onNodeWithText("Update PIN").performClick()
        waitFor("The new PIN must be 6 digits")
        rule.onNodeWithText("New PIN").performTextReplacement("654321")
        rule.onNodeWithText("Update PIN").performClick()
        waitFor("Current PIN is incorrect")
        assertEquals(false, done)
        rule.onNodeWithText("Current PIN").performTextReplacement("123456")
        rule.onNodeWithText("Update PIN").performClick()
        rule.waitUntil(5000) { rule.waitForIdle(); done } // idling runs the reply on the main thread
        assertEquals("654321", stub.usersByMobile[mobile]!!.pin)
    }

    @Test
    fun referAndEarnShowsStatsAndSharesTheCode() {
        server.addReferral(mobile, "9000000011")
        server.addReferral(mobile, "9000000012")
        show { HistoryScreen.show({}, ReferralViewModel(api)) }
        waitFor("REF543210")
        rule.onNodeWithText("Friends joined: 2").assertExists()
        rule.onNodeWithText("Total earned: ₹100").assertExists()
        rule.onNodeWithText("Share").performClick()
        val chooser = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        assertEquals("REF543210", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun timeTableShowsTheMarketsTimes() {
        server.addMarket(5, "Sridevi", "11:35 AM", "12:35 PM")
        show { SettingsScreen.show({}, TimeTableViewModel(api)) }
        waitFor("Open 11:35 AM")
    }

    @Test
    fun gameRateShowsThePayouts() {
        show { WalletScreen.show({}, GameRateViewModel(api)) }
        waitFor("10 ka 1500")
    }

    @Test
    fun aboutUsShowsTheServersText() {
        server.about["content"] = "Fair play since 2001."
        show { ChartScreen.show({}, AboutUsViewModel(api)) }
        waitFor("Fair play since 2001.")
    }

    @Test
    fun contactUsOpensWhatsAppAndTheDialer() {
        stub.config["whatsappNumber"] = "+91 9123456780"
        show { DepositScreen.show({}, SupportViewModel(ConfigRepository(api)), null, null) }
        waitFor("WhatsApp")
        rule.onNodeWithText("WhatsApp", substring = true).performClick()
        val chat = shadowOf(rule.activity).nextStartedActivity
        assertEquals("https://wa.me/919123456780?text=Hello%2C+I+need+help+with+my+account.", chat.dataString)
        rule.onNodeWithText("Call", substring = true).performClick()
        assertEquals(Intent.ACTION_DIAL, shadowOf(rule.activity).nextStartedActivity.action)
    }
}
