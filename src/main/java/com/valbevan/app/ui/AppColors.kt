/*
 * Holds the app's colour constants as Compose Colors for Kotlin screens. The two top-bar colours
 * are also given as packed longs for Java.
 */
package com.valbevan.app.ui

import androidx.compose.ui.graphics.Color

/** The app's colours. Only Java reads the top-bar colours: they are packed Compose colours as `long`. */
object AppColors {
    val primary = Color(0xFF4A148C)
    val primaryDark = Color(0xFF311B92)
    val accent = Color(0xFFFFB300)
    val background = Color(0xFFF4F1FA)
    val onBackground = Color(0xFF1C1B1F)
    val surface = Color(0xFFFFFFFF)
    val headerSurface = Color(0xFFEDE7F6)
    val cardBackground = Color(0xFFFFFFFF)
    val inputBackground = Color(0xFFF7F5FB)
    val textPrimary = Color(0xFF1C1B1F)
    val textSecondary = Color(0xFF5F5B66)
    val textMuted = Color(0xFF8E8A94)
    val border = Color(0xFFD7D2E0)
    val divider = Color(0xFFE4E0EA)
    val inactive = Color(0xFFB0ABB8)
    val error = Color(0xFFC62828)
    val danger = Color(0xFFD32F2F)
    val rejectedRed = Color(0xFFB71C1C)
    val alert = Color(0xFFE65100)
    val warning = Color(0xFFF57C00)
    val gold = Color(0xFFFFC107)
    val whatsappGreen = Color(0xFF25D366)
    val callBackground = Color(0xFFE3F2FD)
    val callForeground = Color(0xFF1565C0)
    val contactText = Color(0xFF283593)
    val withdrawalButton = Color(0xFF00897B)
    val buttonPink = Color(0xFFD81B60)
    val gradientTop = Color(0xFF6A1B9A)
    val gradientBottom = Color(0xFF311B92)
    /**
     * Must match primary; the long carries Color.value's packed bits unchanged, not an ARGB int,
     * so Java has to rebuild a Color from it.
     */
    @JvmField val topBar: Long = Color(0xFF4A148C).value.toLong()
    /**
     * Must match primaryDark, packed the same way as topBar.
     */
    @JvmField val topBarAlt: Long = Color(0xFF311B92).value.toLong()
}
