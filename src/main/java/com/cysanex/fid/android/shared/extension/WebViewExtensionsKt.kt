package com.cysanex.fid.android.shared.extension

import android.webkit.WebView
import kotlin.math.floor

fun WebView.loadHtml(data: String) {
    // A null base URL means relative links and resources in the HTML have nothing to resolve
    // against.
    loadDataWithBaseURL(null, data, "text/html", "UTF-8", null)
}

fun WebView.loadUrl(url: String) {
    loadUrl(url, emptyMap())
}

fun WebView.setOnScrollToEnd(onScrollToEnd: () -> Unit) {
    setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
        if (scrollY <= oldScrollY) {
            return@setOnScrollChangeListener
        }
        // Example: scrollY 1500, measuredHeight 500, contentHeight 2000, scale 1.0 gives 2000 >=
        // 2000, so the callback fires. It fires again on each further downward move at the bottom.
        @Suppress("DEPRECATION")
        if (scrollY + measuredHeight >= floor(contentHeight * scale).toInt()) {
            onScrollToEnd()
        }
    }
}
