/*
 * Builds WebViewScreenParams step by step. The URL and screen labels are fixed when the builder is
 * made, and each setter overwrites one stored setting and returns the same builder so calls can
 * chain. build then puts the current values into a new params object. Any setting that is never
 * set keeps its default: null, an empty header map, or the default clients.
 */
package com.cysanex.fid.android.shared.presentation.ui.webview

import android.webkit.WebChromeClient
import android.webkit.WebViewClient

class WebViewScreenParamsBuilder (
    private val url: String,
    private val screenClass: String = "ouverture-webview",
    private val screenName : String = "") {

    /**
     * Passing null to one of these setters clears that setting, the same as never calling it.
     */
    private var userAgent: String? = null
    private var loadWithOverviewMode: Boolean? = null
    private var useWideViewPort: Boolean? = null
    private var builtInZoomControls: Boolean? = null
    private var displayZoomControls: Boolean? = null
    private var additionalHttpHeaders: Map<String, String> = mapOf()
    /**
     * Both default clients come from WebViewScreenParamsBuilderKt; the view client comes from a
     * function call made each time a builder is created.
     */
    private var client: WebViewClient = WebViewScreenParamsBuilderKt.getDefaultViewClient()
    private var chromeClient: WebChromeClient = WebViewScreenParamsBuilderKt.defaultChromeClient

    fun userAgent(userAgent: String?): WebViewScreenParamsBuilder {
        this.userAgent = userAgent
        return this
    }

    fun loadWithOverviewMode(loadWithOverviewMode: Boolean?): WebViewScreenParamsBuilder {
        this.loadWithOverviewMode = loadWithOverviewMode
        return this
    }

    fun useWideViewPort(useWideViewPort: Boolean?): WebViewScreenParamsBuilder {
        this.useWideViewPort = useWideViewPort
        return this
    }

    fun builtInZoomControls(builtInZoomControls: Boolean?): WebViewScreenParamsBuilder {
        this.builtInZoomControls = builtInZoomControls
        return this
    }

    fun displayZoomControls(displayZoomControls: Boolean?): WebViewScreenParamsBuilder {
        this.displayZoomControls = displayZoomControls
        return this
    }

    fun additionalHttpHeaders(headers: Map<String, String>): WebViewScreenParamsBuilder {
        this.additionalHttpHeaders = headers
        return this
    }

    fun client(client: WebViewClient): WebViewScreenParamsBuilder {
        this.client = client
        return this
    }

    fun chromeClient(chromeClient: WebChromeClient): WebViewScreenParamsBuilder {
        this.chromeClient = chromeClient
        return this
    }

    /**
     * The arguments are passed by position, so their order must match the constructor's. Several
     * share a type, such as three Strings and four Boolean?s, so swapping two would still compile.
     * Calling build again gives a new params object that holds the same client instances.
     */
    fun build(): WebViewScreenParams {
        return WebViewScreenParams(
            url,
            screenClass,
            screenName,
            additionalHttpHeaders,
            client,
            chromeClient,
            userAgent,
            loadWithOverviewMode,
            useWideViewPort,
            builtInZoomControls,
            displayZoomControls
        )
    }
}
