package com.cysanex.fid.android.shared.extension

import android.webkit.WebView

/** Opens the page at [url] in the web view; nothing happens when there is none. */
fun WebView.loadContent(url: String?) {
    url?.let { loadUrl(it) }
}
