package com.cysanex.fid.android.presentation.viewmodels.legalinfos.cookies

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

/**
 * Analytics of the cookies and tracers policy page, opened from the account's legal information
 * ("mon-compte"), bound to [CookiesTracersPolicyAnalytics] by the analytics module.
 */
class CookiesTracersPolicyAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) : CookiesTracersPolicyAnalytics {

    private companion object {
        const val COOKIES_POLICY_PAGE_NAME = "politique-des-cookies"
    }

    override fun sendScreenView() {
        analyticManager.sendScreenView(
            screenClass = "mon-compte",
            screenName = COOKIES_POLICY_PAGE_NAME
        )
    }
}
