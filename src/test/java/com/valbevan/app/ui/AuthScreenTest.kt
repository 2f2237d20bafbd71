/*
 * Runs MainActivity with a kept "en" language, no session and a configured WhatsApp number,
 * against a StubServer whose sent OTPs and users the tests read directly. The open helper enters a
 * mobile number and waits for the step the server picks: sign-up for an unknown number, PIN entry
 * for a known one. Once the OTP dialog is up the sign-up test switches to manual frames, since a
 * focused field behind a dialog keeps the screen from idling; the other tests use the rule's
 * normal waits. Tests cover the dialog's back and resend, a wrong and then a right PIN, and the
 * support intents.
 */
package com.valbevan.app.ui

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.espresso.Espresso
import com.valbevan.app.MainActivity
import com.valbevan.stub.AuthRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Sign-in and sign-up from MainActivity (a language kept, no session) against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AuthScreenTest {
    /**
     * Order 0 makes this rule wrap the compose rule at order 1, so its setup runs before
     * MainActivity starts.
     */
    @get:Rule(order = 0)
    val run = SignedOutStart("en", "whatsappNumber" to "9111111111")

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * The step text passed in tells which branch the server chose for this mobile.
     */
    private fun open(mobile: String, step: String) {
        compose.reachedAlone("auth", "ENTER YOUR MOBILE NUMBER")
        compose.onNode(hasSetTextAction()).performTextInput(mobile)
        compose.onNodeWithText("Continue").performClick()
        compose.waitForText(step)
    }

    /** Waits for [text] while frames only run when asked (a text field behind a dialog never lets the screen idle). */
    private fun await(text: String) = compose.waitUntil(5000) {
        // Each pass pushes one frame and drains the main looper by hand, because the rule's own
        // idling would not finish while the dialog's field holds focus.
        compose.mainClock.advanceTimeByFrame()
        shadowOf(Looper.getMainLooper()).idle()
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * Five frames, each followed by a looper drain, run after each action that opens or closes a
     * dialog while the clock is manual.
     */
    private fun frames() = repeat(5) { compose.mainClock.advanceTimeByFrame(); shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Text fields in screen order; in the sign-up form the test fills 0, 1 and 2 with name, PIN
     * and referral code.
     */
    private fun field(index: Int) = compose.onAllNodes(hasSetTextAction())[index]

    private fun tap(text: String) = compose.onNodeWithText(text).performScrollTo().performClick()

    @Test
    fun newMobileSignsUpAndTheOtpCreatesTheAccountThenAsksForItsPin() {
        open("9123456789", "Set up your new account")
        field(0).performTextReplacement("Ravi Kumar") // typed without focus: a field focused behind a dialog never idles
        field(1).performTextReplacement("246810")
        field(2).performTextReplacement("FRIEND1")
        tap("Create Account")
        // SENT_OTPS is the server's record of the OTP sent per mobile; waiting on it makes sure
        // the request reached the server before frames are stepped.
        compose.waitUntil(5000) { AuthRoutes.SENT_OTPS["9123456789"] != null }
        // From here on frames run only when the test asks, see await.
        compose.mainClock.autoAdvance = false
        frames()
        await("OTP sent to +91 9123456789")
        // Back closes the dialog and sends no OTP; Create Account sends a new one.
        AuthRoutes.SENT_OTPS.remove("9123456789")
        Espresso.pressBack()
        frames()
        assertTrue(compose.onAllNodesWithText("Verify OTP").fetchSemanticsNodes().isEmpty())
        assertNull(AuthRoutes.SENT_OTPS["9123456789"])
        tap("Create Account")
        compose.waitUntil(5000) { AuthRoutes.SENT_OTPS["9123456789"] != null }
        frames()
        await("OTP sent to +91 9123456789")
        // The OTP field is matched inside the dialog, since the form's fields behind it also take
        // text; the code is read from the server's record.
        compose.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).performTextInput(AuthRoutes.SENT_OTPS["9123456789"]!!)
        compose.onNodeWithText("Verify").performClick()
        // The account appears on the server only after Verify, with the name and PIN typed in the
        // form.
        compose.waitUntil(5000) { run.stub.usersByMobile["9123456789"]?.run { name == "Ravi Kumar" && pin == "246810" } == true }
        frames()
        await("Continue to Login")
        compose.onNodeWithText("Continue to Login").performClick()
        frames()
        await("Welcome back! Enter your 6-digit PIN")
    }

    @Test
    fun wrongPinShowsTheServersErrorThenTheRightPinOpensTheDashboard() {
        run.stub.addUser("9876543210", "Asha", "123456", 0.0)
        open("9876543210", "Welcome back! Enter your 6-digit PIN")
        field(0).performTextInput("654321")
        tap("Login")
        compose.waitForText("Incorrect PIN")
        // A failed login must leave no token saved.
        assertEquals(null, TokenManager(compose.activity).token)
        field(0).performTextReplacement("123456")
        tap("Login")
        compose.waitUntil(5000) { compose.route() == "dashboard" }
        // No previous entry means the auth screen was popped, so Back from the dashboard cannot
        // return to sign-in.
        assertNull(compose.runOnIdle { compose.activity.navController.previousBackStackEntry })
        assertEquals("Asha", TokenManager(compose.activity).userName)
        // The saved token must be one the server issued to a user.
        assertTrue(run.stub.usersByToken.containsKey(TokenManager(compose.activity).token))
    }

    @Test
    fun supportLinksStartTheirIntentsWithTheConfiguredNumberAndTemplate() {
        run.stub.addUser("9876543210", "Asha", "123456", 0.0)
        open("9876543210", "Welcome back! Enter your 6-digit PIN")
        compose.waitForText("Call Us")
        // The shadow records started activities; nextStartedActivity returns them one at a time in
        // start order.
        val started = shadowOf(compose.activity)
        tap("Call Us")
        // Call Us opens the dialer with the configured number rather than placing a call.
        assertEquals("tel:9111111111", started.nextStartedActivity.also { assertEquals(Intent.ACTION_DIAL, it.action) }.dataString)
        tap("WhatsApp")
        // The message is URL-encoded in the query: the comma as %2C and spaces as +.
        assertEquals("https://wa.me/9111111111?text=Hello%2C+I+need+help+with+my+account.", started.nextStartedActivity.dataString)
        tap("Forgot Password?")
        assertEquals("https://wa.me/9111111111?text=Forgot+Password", started.nextStartedActivity.dataString)
    }
}
