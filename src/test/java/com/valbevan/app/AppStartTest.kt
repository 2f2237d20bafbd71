/*
 * Starts a StubServer on a free port and publishes its URL as the api.base.url system property,
 * then launches MainActivity under Robolectric with native graphics so the window can be copied
 * into a bitmap. The single test freezes the Compose clock to capture the splash, lets time run
 * until the visible text changes, then captures the next screen and checks that it is the language
 * picker. Each capture writes a PNG under target/screenshots/ and prints the screen's texts. After
 * each test the property is cleared and the server stopped.
 */
package com.valbevan.app

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import com.valbevan.stub.StubServer
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * How the app starts here (the README's start command runs this): the server stand-in in-process, then MainActivity
 * under Robolectric. Prints the text of the splash and of the screen it leads to, and writes a screenshot of each to
 * target/screenshots/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    /**
     * The property is set while the fields initialise, before the compose rule launches the
     * activity, so the app reads this server's URL; port 0 lets the system pick a free port.
     */
    private val stub = StubServer.start(0).also { System.setProperty("api.base.url", it.url()) }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun stop() {
        System.clearProperty("api.base.url")
        stub.stop()
    }

    /**
     * Walks the unmerged semantics tree depth-first, a node's texts before its children's, so two
     * calls give equal lists only when the same texts show in the same order.
     */
    private fun texts(node: SemanticsNode = rule.onRoot(useUnmergedTree = true).fetchSemanticsNode()): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    private fun show(name: String): List<String> {
        val window = rule.activity.window
        val bitmap = Bitmap.createBitmap(window.decorView.width, window.decorView.height, Bitmap.Config.ARGB_8888)
        var result = -1
        // The first idle runs 100 ms of pending drawing on fake time; PixelCopy reports through a
        // Handler on the main looper, so the second idle delivers the callback, and result stays
        // -1 if it never arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        PixelCopy.request(window, bitmap, { result = it }, Handler(Looper.getMainLooper()))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PixelCopy.SUCCESS, result)
        val file = File("target/screenshots/$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val shown = texts()
        println("$name screen (${file.path}): ${shown.joinToString(" | ")}")
        return shown
    }

    @Test
    fun splashLeadsToLanguage() {
        // With autoAdvance off the splash stays on screen while it is captured, instead of timing
        // out into the next route.
        rule.mainClock.autoAdvance = false
        val splash = show("splash")
        rule.mainClock.autoAdvance = true
        // Any change in the visible text, within 5 s, marks the move off the splash.
        rule.waitUntil(5000) { texts() != splash }
        assertTrue("Choose your language" in show("first"))
        assertEquals("language", rule.runOnIdle { rule.activity.navController.currentBackStackEntry?.destination?.route })
    }
}
