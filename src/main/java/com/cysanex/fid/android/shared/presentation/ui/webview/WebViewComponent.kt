/*
 * Hosts a WebView inside Compose by inflating a view binding, then sets its clients and settings
 * from WebViewScreenParams and loads the URL. The open event is tracked once per URL, and onClose
 * runs when the composable leaves composition.
 */
package com.cysanex.fid.android.shared.presentation.ui.webview

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.shared.databinding.ActivityWebviewBinding

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebViewComponent(
    modifier: Modifier = Modifier,
    viewModel: WebViewViewModel = hiltViewModel(),
    webViewParams: WebViewScreenParams,
    onClose: () -> Unit = {},
) {
    // Keyed on the URL, so tracking runs on first composition and again only when the URL changes,
    // not on every recomposition.
    LaunchedEffect(key1 = webViewParams.url) {
        viewModel.trackWebViewOpened(webViewParams.screenClass, webViewParams.screenName)
    }

    // Keyed on Unit, so the effect is not restarted when params change and onClose runs only once,
    // on disposal.
    DisposableEffect(Unit) {
        onDispose { onClose() }
    }

    OneAppThemeM3 {
        AndroidViewBinding(
            factory = ActivityWebviewBinding::inflate,
            modifier = modifier
        ) {
            // Clients are reassigned on every update run, so new clients in params take effect
            // without a reload.
            webView.webViewClient = webViewParams.client
            webView.webChromeClient = webViewParams.chromeClient
            webView.settings.apply {
                // Default settings
                javaScriptEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                domStorageEnabled = true
                defaultTextEncodingName = "utf-8"

                // Additional settings from params
                webViewParams.userAgent?.let { userAgentString = it }
                // Params override the defaults only when non-null: false replaces the true set
                // above, while null keeps it.
                webViewParams.loadWithOverviewMode?.let { loadWithOverviewMode = it }
                webViewParams.useWideViewPort?.let { useWideViewPort = it }
                webViewParams.builtInZoomControls?.let { builtInZoomControls = it }
                webViewParams.displayZoomControls?.let { displayZoomControls = it }
            }

            // No param sets DOM storage, so this keeps it enabled after the params block.
            webView.settings.domStorageEnabled = true
            // The update block runs after inflation and again on recomposition, so the URL is only
            // loaded when it differs from the one last loaded into this view.
            if (webView.tag != webViewParams.url) {
                webView.tag = webViewParams.url
                webView.loadUrl(webViewParams.url, webViewParams.additionalHttpHeaders)
            }
        }
    }
}
