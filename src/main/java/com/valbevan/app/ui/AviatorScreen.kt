/*
 * Shows a web-hosted game in a full-screen WebView, with a loading overlay on top and an error
 * panel with a retry button in its place. Four remembered state holders (the WebView reference,
 * loading flag, error flag and error text) drive what is drawn, and the same holders are passed to
 * WebViewFactory and EffectLambda. The target URL is built once per base URL and token pair. Back
 * presses walk the web history before leaving through onBackToHome.
 */
package com.valbevan.app.ui

import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun AviatorScreen(authToken: String, baseUrl: String, onBackToHome: () -> Unit) {
    val webViewRef = remember { mutableStateOf<WebView?>(null) }
    val isLoading = remember { mutableStateOf(true) }
    val hasError = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf("") }

    // Back first steps through the page history; it leaves the screen only when no WebView is held
    // yet or it has nothing to go back to.
    RegisterBackHandler(enabled = true, onBack = {
        val wv = webViewRef.value
        if (wv != null && wv.canGoBack()) wv.goBack() else onBackToHome()
    })

    val fullUrl = remember(baseUrl, authToken) {
        // Fall back to the default game address when no usable base URL is configured
        var aviatorUrl: String
        // A blank base, or one containing this marker string, takes the fixed fallback address
        // instead.
        if (!baseUrl.isBlank() && !baseUrl.contains("spibe20")) {
            aviatorUrl = baseUrl.trimEnd('/')
            // A base already ending in "/aviator", with or without a trailing slash, is kept as is
            // rather than getting the segment twice.
            if (!aviatorUrl.endsWith("/aviator")) {
                aviatorUrl = aviatorUrl + "/aviator"
            }
        } else {
            aviatorUrl = "https://games.example/aviator"
        }
        // An empty token leaves the URL with no token parameter; otherwise "&" or "?" is chosen by
        // whether a query is already present.
        if (authToken.isNotEmpty()) {
            aviatorUrl + (if (aviatorUrl.contains("?")) "&token=" else "?token=") + authToken
        } else aviatorUrl
    }

    Box(modifier = Modifier.fillMaxSize().background(Color(0xFF140003)), contentAlignment = Alignment.TopStart) {
        // While the error flag is set, the AndroidView is not composed at all. Retry clears the
        // flag so it composes again, then reloads whatever WebView the reference still holds, if
        // any.
        if (hasError.value) {
            Column(modifier = Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                Text(text = "⚠️", fontSize = 48.sp)
                Spacer(Modifier.height(16.dp))
                Text(text = "Unable to load Aviator game", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                if (errorMessage.value.isNotEmpty()) {
                    Spacer(Modifier.height(8.dp))
                    Text(text = errorMessage.value, color = Color.White.copy(alpha = 0.6f), fontSize = 13.sp)
                }
                Spacer(Modifier.height(24.dp))
                Button(
                        onClick = {
                            hasError.value = false
                            isLoading.value = true
                            webViewRef.value?.reload()
                        },
                        shape = RoundedCornerShape(24.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFE91E63))
                ) { Text("Retry") }
            }
        } else {
            // AndroidView calls the factory only when it creates its view, so a new factory from
            // changed keys does not by itself rebuild a view already shown.
            val factory = remember(authToken, fullUrl) { WebViewFactory(authToken, fullUrl, isLoading, hasError, errorMessage, webViewRef) }
            val updater = remember { EffectLambda(0, webViewRef) }
            AndroidView(factory = { factory.invoke(it) }, modifier = Modifier.fillMaxSize(), update = { updater.invoke(it) })
        }

        // Drawn after the content inside the same Box, so it covers the WebView until loading
        // ends; it is hidden whenever the error panel shows.
        if (isLoading.value && !hasError.value) {
            Box(modifier = Modifier.fillMaxSize().background(Color(0xFF140003)), contentAlignment = Alignment.Center) {
                Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
                    CircularProgressIndicator(modifier = Modifier.size(52.dp), color = Color(0xFFE91E63), strokeWidth = 4.dp)
                    Spacer(Modifier.height(16.dp))
                    Text(text = "Loading Aviator Game...", color = Color.White.copy(alpha = 0.9f), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                }
            }
        }
    }
}
