package com.valbevan.app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** Handles the system back press while enabled. */
@Composable
fun RegisterBackHandler(enabled: Boolean, onBack: () -> Unit) {
    BackHandler(enabled, onBack)
}

/** Makes the Aviator WebView: JavaScript and DOM storage on, page events into the screen's states, the game's URL (which carries the token). */
class WebViewFactory(
    @Suppress("UNUSED_PARAMETER") authToken: String,
    private val fullUrl: String,
    private val isLoading: MutableState<Boolean>,
    private val hasError: MutableState<Boolean>,
    private val errorMessage: MutableState<String>,
    private val webViewRef: MutableState<WebView?>,
) : (Context) -> WebView {
    @SuppressLint("SetJavaScriptEnabled")
    override fun invoke(context: Context): WebView = WebView(context).apply {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = LoadingWebViewClient(isLoading, hasError, errorMessage)
        webViewRef.value = this
        loadUrl(fullUrl)
    }
}

/** AndroidView's update step (kind 0): keeps the screen's reference on the current WebView. */
class EffectLambda(private val kind: Int, private val webViewRef: MutableState<WebView?>) : (WebView) -> Unit {
    override fun invoke(webView: WebView) {
        if (kind == 0) webViewRef.value = webView
    }
}
