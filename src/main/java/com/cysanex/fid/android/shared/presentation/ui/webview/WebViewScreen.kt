/*
 * Shows a web page inside the app's Material 3 theme: a Scaffold holds an optional top bar from
 * the caller, and its body passes the params and close callback on to WebViewComponent.
 */
package com.cysanex.fid.android.shared.presentation.ui.webview

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3

@Preview(showBackground = true)
@Composable
private fun PreviewWebViewScreen() {
    OneAppThemeM3 { }
}

@Composable
fun WebViewScreen(
    modifier: Modifier = Modifier,
    webViewParams: WebViewScreenParams,
    topBarContent: @Composable () -> Unit = { },
    onWebViewClosed: () -> Unit
) {
    OneAppThemeM3 {
        // The body is padded by innerPadding so the web view starts below the top bar rather than
        // under it.
        Scaffold(
            modifier = modifier,
            topBar = { topBarContent() },
        ) { innerPadding ->
            WebViewComponent(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                webViewParams = webViewParams,
                onClose = onWebViewClosed
            )
        }
    }
}
