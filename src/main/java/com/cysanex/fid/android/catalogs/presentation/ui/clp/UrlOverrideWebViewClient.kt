/*
 * WebViewClient that decides, for each navigation request, whether the WebView handles a URL
 * itself; returning false lets the load proceed and true consumes it. URLs containing the shop
 * prefix return true. sms: and whatsapp: links are opened with an ACTION_VIEW intent when some
 * activity can handle them. Anything else returns false.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp

import android.content.Context
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class UrlOverrideWebViewClient(
    private val context: Context
) : WebViewClient() {

    // Keeps site links in the WebView and hands sms: / whatsapp: links to an external app.
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {

        // A null request or URL returns false. Lowercasing makes the checks case-insensitive, so
        // SMS:123 still matches sms:.
        val url = request?.url
            ?.toString()
            ?.lowercase()
            ?: return false

        when {
            url.contains("https://www.shop.example/") -> return true
            url.startsWith("sms:") -> {
                val intent = Intent(Intent.ACTION_VIEW)
                // The intent carries the request's original Uri, not the lowercased string.
                val uri = request?.url
                intent.data = uri

                // If no activity resolves, nothing is started, yet the request is still consumed
                // by returning true.
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                }
                return true
            }

            url.startsWith("whatsapp:") -> {
                val intent = Intent(Intent.ACTION_VIEW)
                val uri = request?.url
                intent.data = uri
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                }
                return true
            }
        }
        // Any other URL, such as an http link outside the shop prefix, falls through to false.
        return false
    }
}
