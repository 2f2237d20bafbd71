package com.valbevan.app.ui

import android.Manifest
import android.app.Application
import android.content.Context
import android.os.Looper
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.dorvatec.sattamatka.domain.model.PlaystoreMode
import com.dorvatec.sattamatka.ui.screens.auth.PlaystoreOnboardingViewModel
import com.dorvatec.sattamatka.ui.screens.lang.LanguageViewModel
import com.dorvatec.sattamatka.ui.screens.notify.NotificationViewModel
import com.dorvatec.sattamatka.ui.screens.splash.SplashViewModel
import com.valbevan.app.NetworkModule
import com.valbevan.stub.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Splash, store-review onboarding, language and notification permission, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartScreensTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val stub = StubServer.start(0).also { System.setProperty("api.base.url", it.url()) }
    private val tokens = TokenManager(context)
    private val settings = SettingsStore(context)
    private val api = NetworkModule.apiService(NetworkModule.retrofit(context, NetworkModule.okHttpClient(tokens)))

    /** Waits for a server reply: its coroutine resumes on the main looper. */
    private fun await(condition: () -> Boolean) = compose.waitUntil(5000) { shadowOf(Looper.getMainLooper()).idle(); condition() }

    @After
    fun tearDown() {
        System.clearProperty("api.base.url")
        PlaystoreMode.isPlaystoreMode = false
        stub.stop()
    }

    private fun splash() = SplashViewModel(tokens, settings, ConfigRepository(api))

    @Test
    fun splashOpensTheDashboardForAKeptSessionAndLeavesTheBackStack() {
        settings.prefs.edit().putString("language", "en").apply()
        tokens.saveSession(stub.addUser("9876543210", "Asha", "123456", 0.0), "1", "Asha", "9876543210")
        val vm = splash()
        lateinit var nav: NavHostController
        compose.setContent {
            nav = rememberNavController()
            NavHost(nav, "splash") {
                composable("splash") { SplashScreen(LL(nav), vm) }
                listOf("playstore_onboarding", "language", "auth", "dashboard").forEach { route -> composable(route) { Text(route) } }
            }
        }
        await { nav.currentDestination?.route == "dashboard" }
        assertNull(nav.previousBackStackEntry)
    }

    @Test
    fun splashRoutesStoreReviewThenFirstRunThenSignedOut() = runBlocking {
        stub.config["playstoreMode"] = true
        assertEquals("playstore_onboarding", splash().firstRoute())
        assertTrue(PlaystoreMode.isPlaystoreMode)
        stub.config["playstoreMode"] = false
        assertEquals("language", splash().firstRoute())
        settings.prefs.edit().putString("language", "hi").apply()
        assertEquals("auth", splash().firstRoute())
    }

    @Test
    fun onboardingChecksTheUsernameThenKeepsItAndContinues() {
        val vm = PlaystoreOnboardingViewModel(settings)
        var continued = false
        compose.setContent { SettingsSections.show({ continued = true }, vm) }
        compose.onNodeWithText("Continue").performClick()
        compose.onNodeWithText("Please enter a username").assertExists()
        compose.onNode(hasSetTextAction()).performTextInput("  ab ")
        compose.onNodeWithText("Continue").performClick()
        compose.onNodeWithText("Username must be at least 3 characters").assertExists()
        compose.onNode(hasSetTextAction()).performTextReplacement(" reviewer ")
        compose.onNodeWithText("Continue").performClick()
        await { continued }
        assertEquals("reviewer", settings.prefs.getString("playstore_username", null))
    }

    @Test
    fun languageIsPickedKeptAndContinues() {
        var continued = false
        compose.setContent { LanguageScreen.show(LanguageViewModel(settings)) { continued = true } }
        compose.onNodeWithText("हिन्दी").performClick()
        compose.onNodeWithText("Continue").performClick()
        assertTrue(continued)
        assertEquals("hi", settings.prefs.getString("language", null))
    }

    @Test
    fun notificationPermissionIsAskedThenContinues() {
        val vm = NotificationViewModel()
        var continued = false
        compose.setContent { EnumEntriesFactory.show(vm) { continued = true } }
        compose.onNodeWithText("Allow Notifications").performClick()
        val request = shadowOf(compose.activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        compose.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        compose.waitForIdle()
        assertTrue(continued)
        assertTrue(vm.granted.value)
    }
}
