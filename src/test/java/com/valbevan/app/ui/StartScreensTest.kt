package com.valbevan.app.ui

import android.Manifest
import android.content.pm.PackageManager
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.dorvatec.sattamatka.domain.model.PlaystoreMode
import com.valbevan.app.MainActivity
import com.valbevan.stub.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A signed-out start, set up before the activity: the stand-in with [config], the app at it, [language] kept unless null. */
class SignedOutStart(private val language: String?, private vararg val config: Pair<String, Any>) : ExternalResource() {
    /**
     * Set in before, so reading it any earlier throws.
     */
    lateinit var stub: StubServer
    /**
     * Builds a new SettingsStore on each read. Tests use it to seed the language before launch and
     * to read what the app saved.
     */
    val settings get() = SettingsStore(ApplicationProvider.getApplicationContext()).prefs

    override fun before() {
        stub = StubServer.start(0)
        stub.config.putAll(config)
        System.setProperty("api.base.url", stub.url())
        // This runs before the activity exists, so the app finds the language at start. With null
        // nothing is written, and the language screen is expected.
        language?.let { settings.edit().putString("language", it).apply() }
    }

    override fun after() {
        System.clearProperty("api.base.url")
        // This flag is process-wide. Resetting it here keeps a value left by a store-review run
        // from carrying into the next test.
        PlaystoreMode.isPlaystoreMode = false
        stub.stop()
    }
}

/** Shows [route] alone on the app's back stack once [text] shows. */
fun AndroidComposeTestRule<*, MainActivity>.reachedAlone(route: String, text: String) {
    waitForText(text)
    assertEquals(route, route())
    // A null previous entry means the earlier screens, such as the splash, were popped rather than
    // left under this one.
    assertNull(runOnIdle { activity.navController.previousBackStackEntry })
}

/** The first run from MainActivity: splash, language, notification permission, then the sign-in; the app shows the language picked. */
@RunWith(RobolectricTestRunner::class)
class StartScreensTest {
    @get:Rule(order = 0)
    val run = SignedOutStart(null)

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun firstRunPicksALanguageAsksForNotificationsThenOpensSignIn() {
        compose.reachedAlone("language", "Choose your language")
        compose.onNodeWithText("हिन्दी").performClick()
        compose.onNodeWithText("Continue").performClick()
        compose.waitForText("Allow Notifications")
        compose.onNodeWithText("Allow Notifications").performClick()
        // Robolectric shows no system dialog. Its shadow only records the request, so the test
        // reads it here and delivers the answer itself.
        val request = shadowOf(compose.activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // Hands back a grant with the request's own code and permissions, as the system would.
        // After this the app is expected to show sign-in alone.
        compose.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        compose.reachedAlone("auth", "ENTER YOUR MOBILE NUMBER")
        TokenManager(compose.activity).saveSession(run.stub.addUser("9876500001", "Asha", "123456", 0.0), "1", "Asha", "9876500001")
        compose.go("dashboard")
        compose.waitForText("सर्वर समय:", substring = true) // the home tab in the language picked
    }
}

/** Store-review mode (the server's config): the splash opens the username onboarding, which goes on to the language. */
@RunWith(RobolectricTestRunner::class)
class StoreReviewStartTest {
    @get:Rule(order = 0)
    val run = SignedOutStart(null, "playstoreMode" to true)

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun onboardingChecksTheUsernameThenKeepsItAndGoesToLanguage() {
        compose.reachedAlone("playstore_onboarding", "Welcome")
        compose.onNodeWithText("Continue").performClick()
        compose.onNodeWithText("Please enter a username").assertExists()
        // "  ab " is five characters but only two once trimmed. The length error below shows that
        // the check counts the trimmed text.
        compose.onNode(hasSetTextAction()).performTextInput("  ab ")
        compose.onNodeWithText("Continue").performClick()
        compose.onNodeWithText("Username must be at least 3 characters").assertExists()
        // Replaces the short entry rather than appending to it.
        compose.onNode(hasSetTextAction()).performTextReplacement(" reviewer ")
        compose.onNodeWithText("Continue").performClick()
        compose.reachedAlone("language", "Choose your language")
        // The stored name has lost the spaces typed around it.
        assertEquals("reviewer", run.settings.getString("playstore_username", null))
    }
}
