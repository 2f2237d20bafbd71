/*
 * Connects WebView page events to three Compose states. A page start sets isLoading, a page finish
 * clears it, and a failure in the main frame sets hasError, stores a message and clears isLoading.
 * HTTP error responses and failures of sub-resources leave all three states as they were.
 */
package com.valbevan.app.ui;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.runtime.MutableState;

import java.util.Objects;

public final class LoadingWebViewClient extends WebViewClient {
    public final MutableState<Boolean> isLoading;
    public final MutableState<Boolean> hasError;
    public final MutableState<String> errorMessage;

    public LoadingWebViewClient(MutableState<Boolean> isLoading, MutableState<Boolean> hasError, MutableState<String> errorMessage) {
        this.isLoading = isLoading;
        this.hasError = hasError;
        this.errorMessage = errorMessage;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        this.isLoading.setValue(false);
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        this.isLoading.setValue(true);
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        // The status, reason and URL read here are discarded, so an HTTP error status does not set
        // hasError.
        if (webResourceResponse != null) {
            webResourceResponse.getStatusCode();
        }
        if (webResourceResponse != null) {
            webResourceResponse.getReasonPhrase();
        }
        Objects.toString(webResourceRequest != null ? webResourceRequest.getUrl() : null);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        if (!(webResourceRequest == null || webResourceRequest.getUrl() == null)) {
            webResourceRequest.getUrl().toString();
        }
        // Returning false lets the WebView load every URL itself, without any redirection.
        return false;
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        String str;
        CharSequence charSequence;
        if (webResourceError != null) {
            charSequence = webResourceError.getDescription();
        } else {
            charSequence = null;
        }
        if (webResourceError != null) {
            webResourceError.getErrorCode();
        }
        Uri uri;
        if (webResourceRequest != null) {
            uri = webResourceRequest.getUrl();
        } else {
            uri = null;
        }
        Objects.toString(charSequence);
        Objects.toString(uri);
        // Only a main-frame failure counts. A failed image or script inside the page leaves the
        // error state unchanged.
        if (webResourceRequest != null && webResourceRequest.isForMainFrame()) {
            this.hasError.setValue(true);
            MutableState<String> mutableState = this.errorMessage;
            CharSequence description;
            // If the error, its description or the description's text is missing, the message
            // falls back to "Network error".
            if (webResourceError == null || (description = webResourceError.getDescription()) == null || (str = description.toString()) == null) {
                str = "Network error";
            }
            mutableState.setValue(str);
            this.isLoading.setValue(false);
        }
    }
}
