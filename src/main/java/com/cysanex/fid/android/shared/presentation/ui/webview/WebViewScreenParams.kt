/*
 * Holds what one web view screen needs to load and configure its page; the nullable settings are
 * empty (null) unless a value is given.
 */
package com.cysanex.fid.android.shared.presentation.ui.webview

import android.webkit.WebChromeClient
import android.webkit.WebViewClient

data class WebViewScreenParams(
    val url: String,
    val screenClass: String,
    val screenName : String,
    val additionalHttpHeaders: Map<String, String>,
    val client: WebViewClient,
    val chromeClient: WebChromeClient,
    val userAgent: String?,
    val loadWithOverviewMode: Boolean?,
    val useWideViewPort: Boolean? = null,
    val builtInZoomControls: Boolean? = null,
    val displayZoomControls: Boolean? = null,
)
