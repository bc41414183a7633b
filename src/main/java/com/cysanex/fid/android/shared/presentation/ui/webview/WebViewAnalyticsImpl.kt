package com.cysanex.fid.android.shared.presentation.ui.webview

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

/**
 * Analytics of the web view screens, bound to [WebViewAnalytics] by the analytics module.
 */
class WebViewAnalyticsImpl @Inject constructor(
    private val analyticGlobalDispatcher: AnalyticGlobalDispatcher,
) : WebViewAnalytics {

    /**
     * A web view that opens is a screen view: WebViewComponent passes the screen class and the
     * screen name of its parameters.
     */
    override fun trackWebViewOpened(screenClass: String, screenName: String) {
        analyticGlobalDispatcher.sendScreenView(screenClass = screenClass, screenName = screenName)
    }
}
