package com.valbevan.app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import org.json.JSONObject

/** A remote image; a plain surface colour shows while it loads or when it cannot be had. */
@Composable
fun NetworkImage(url: String, contentDescription: String, modifier: Modifier, contentScale: ContentScale) {
    val placeholder = ColorPainter(AppColors.headerSurface)
    AsyncImage(url, contentDescription, modifier, placeholder = placeholder, error = placeholder, contentScale = contentScale)
}

/** Joins an image path to the image base URL; absolute URLs pass through. */
object ImageUrlResolver {
    fun resolve(baseUrl: String, url: String): String =
        if (url.startsWith("http://") || url.startsWith("https://") || baseUrl.isBlank()) url
        else baseUrl.trimEnd('/') + "/" + url.trimStart('/')
}

/** Opens a link in the browser (or the app that handles it). */
class OpenLinkAction(private val context: Context, private val link: String) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

/**
 * Opens a support contact from the home tab: a WhatsApp chat ("isWhatsapp" "true") or the dialer ("false") with the
 * number in "value". It shows nothing and finishes at once.
 */
class NewContactActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contact = JSONObject(intent.getStringExtra(EXTRA_CONTACT) ?: "{}")
        val number = contact.optString("value")
        val target = if (contact.optString("isWhatsapp") == "true") {
            Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + number.filter { it.isDigit() }))
        } else {
            Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
        }
        startActivity(target)
        finish()
    }

    companion object {
        const val EXTRA_CONTACT = "contact"

        @JvmStatic
        fun open(context: Context, contact: JSONObject) {
            val intent = Intent(context, NewContactActivity::class.java).putExtra(EXTRA_CONTACT, contact.toString())
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
