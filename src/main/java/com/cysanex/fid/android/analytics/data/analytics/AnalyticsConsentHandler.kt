/*
 * Reports the media-performance consent category. On both applied and default consent, it writes
 * the same user_optin_cookies value to every sender through AnalyticGlobalDispatcher.
 */
package com.cysanex.fid.android.analytics.data.analytics

import com.cysanex.fid.android.shared.constant.PrivacyConsentCategory
import consent.AnalyticsDispatcher
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnalyticsConsentHandler @Inject constructor(
    private val analyticManager:AnalyticGlobalDispatcher
) : AnalyticsDispatcher {

    override fun applyConsent() {
        analyticManager.setPermanentValues(
            mapOf(
                "user_optin_cookies" to ""
            )
        )
    }

    /**
     * Identical to applyConsent, so default and explicit consent give the senders the same value.
     */
    override fun applyDefaultConsent() {
        analyticManager.setPermanentValues(
            mapOf(
                "user_optin_cookies" to ""
            )
        )
    }

    override val consentCategory: String
        get() = PrivacyConsentCategory.MEDIA_PERFORMANCE.key
}
