package com.valbevan.app.ui

import android.content.Context
import android.os.Looper
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.dorvatec.sattamatka.ui.screens.auth.AuthViewModel
import com.valbevan.app.NetworkModule
import com.valbevan.stub.AuthRoutes
import com.valbevan.stub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The auth screen with its view model against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AuthScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val stub = StubServer.start(0).also { System.setProperty("api.base.url", it.url()) }
    private val tokens = TokenManager(context)
    private val api = NetworkModule.apiService(NetworkModule.retrofit(context, NetworkModule.okHttpClient(tokens)))
    private val vm by lazy { AuthViewModel(api, tokens, ConfigRepository(api)) }
    private var loggedIn = false
    private lateinit var focus: FocusManager

    /** Waits for a server reply: its coroutine resumes on the main looper. */
    private fun await(condition: () -> Boolean) = compose.waitUntil(5000) {
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }

    @After
    fun tearDown() {
        System.clearProperty("api.base.url")
        stub.stop()
    }

    private fun open(mobile: String) {
        compose.setContent {
            focus = LocalFocusManager.current
            AuthScreen(vm) { loggedIn = true }
        }
        compose.onNode(hasSetTextAction()).performTextInput(mobile)
        compose.onNodeWithText("Continue").performClick()
    }

    private fun frames() = repeat(5) {
        compose.mainClock.advanceTimeByFrame()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun field(index: Int) = compose.onAllNodes(hasSetTextAction())[index]

    private fun tap(text: String) = compose.onNodeWithText(text).performScrollTo().performClick()

    @Test
    fun newMobileSignsUpWithOtpThenLogsIn() {
        open("9123456789")
        await { vm.uiState.value.state == SignupStep }
        field(0).performTextInput("Ravi Kumar")
        field(1).performTextInput("246810")
        field(2).performTextInput("FRIEND1")
        // Under Robolectric a text field behind a dialog lays itself out again on every frame, so the screen never
        // turns idle: the keyboard is closed and, while dialogs show, frames only run when await asks for them.
        compose.runOnIdle { focus.clearFocus() }
        tap("Create Account")
        await { vm.uiState.value.showOtpDialog }
        compose.mainClock.autoAdvance = false
        frames()
        compose.onNodeWithText("OTP sent to +91 9123456789").assertExists()
        compose.runOnIdle { vm.resendOtp() }
        await { !vm.uiState.value.loading }
        compose.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).performTextInput(AuthRoutes.SENT_OTPS["9123456789"]!!)
        compose.runOnIdle { focus.clearFocus() }
        frames()
        compose.onNodeWithText("Verify").performClick()
        await { vm.uiState.value.signupSuccess }
        frames()
        compose.onNodeWithText("Continue to Login").performClick()
        await { vm.uiState.value.state == PinStep }
        compose.mainClock.autoAdvance = true
        field(0).performTextInput("246810")
        tap("Login")
        await { loggedIn }
        assertEquals("Ravi Kumar", tokens.userName)
        assertTrue(stub.usersByToken.containsKey(tokens.token))
    }

    @Test
    fun wrongPinShowsTheServersErrorInTheErrorCard() {
        stub.addUser("9876543210", "Asha", "123456", 0.0)
        open("9876543210")
        await { vm.uiState.value.state == PinStep }
        field(0).performTextInput("654321")
        tap("Login")
        await { vm.uiState.value.error != null }
        compose.onNodeWithText("Incorrect PIN").assertExists()
        assertEquals(null, tokens.token)
    }

    @Test
    fun supportLinksStartTheirIntentsWithTheConfiguredNumberAndTemplate() {
        stub.config["whatsappNumber"] = "9111111111"
        stub.addUser("9876543210", "Asha", "123456", 0.0)
        open("9876543210")
        await { vm.uiState.value.state == PinStep && vm.uiState.value.whatsappNumber != null }
        val started = shadowOf(compose.activity)
        tap("Call Us")
        assertEquals("tel:9111111111", started.nextStartedActivity.also { assertEquals(Intent.ACTION_DIAL, it.action) }.dataString)
        tap("WhatsApp")
        assertEquals("https://wa.me/9111111111?text=Hello%2C+I+need+help+with+my+account.", started.nextStartedActivity.dataString)
        tap("Forgot Password?")
        assertEquals("https://wa.me/9111111111?text=Forgot+Password", started.nextStartedActivity.dataString)
    }
}
