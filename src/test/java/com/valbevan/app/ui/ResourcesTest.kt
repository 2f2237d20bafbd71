package com.valbevan.app.ui

import android.graphics.BitmapFactory
import androidx.test.core.app.ApplicationProvider
import com.valbevan.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The build's manifest and resources reach the app: what the screens name resolves. */
@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test
    fun namedResourcesResolve() {
        assertEquals("com.valbevan.app", context.packageName)
        assertEquals("Server Time: 10:00", context.getString(R.string.server_time, "10:00"))
        assertTrue(context.getString(R.string.save_details_first, "Ravi").contains("Ravi"))
        context.resources.openRawResource(R.raw.slot).use { assertTrue(it.readBytes().size > 100) }
        val icon = context.resources.openRawResource(R.drawable.ic_whatsapp).use { BitmapFactory.decodeStream(it) }
        assertNotNull(icon)
        assertTrue(R.id.tag_unhandled_key_listeners != 0)
    }
}
