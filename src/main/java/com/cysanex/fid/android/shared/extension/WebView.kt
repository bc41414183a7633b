/*
 * Shorthand WebView loaders, plus a scroll listener that calls back when the bottom is reached.
 */
package com.cysanex.fid.android.shared.extension

import android.webkit.WebView
import kotlin.math.floor

fun WebView.loadStandardUrl(url: String) =
    loadUrl(url, emptyMap())

fun WebView.loadStandardData(data: String) =
    loadDataWithBaseURL(null, data, "text/html", "UTF-8", null)

fun WebView.onScrollToEnd(onScrollToEnd: () -> Unit) {
    setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
        if (scrollY > oldScrollY) {
            // Density converts contentHeight into the same pixels as scrollY. The callback can
            // fire on every downward scroll at the bottom.
            val threshold: Int = floor(contentHeight * resources.displayMetrics.density).toInt()
            if (scrollY + measuredHeight >= threshold) {
                onScrollToEnd()
            }
        }
    }
}
