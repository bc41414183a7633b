/*
 * Takes part in privacy consent handling for the media performance category, sending opt-in and
 * opt-out through the global analytics dispatcher as a permanent user_optin_cookies value.
 */
package com.cysanex.fid.android.shared.analytics.data.analytics

import com.cysanex.fid.android.shared.constant.PrivacyConsentCategory
import com.cysanex.fid.android.shared.privacy.PrivacySdk
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MediaPerformanceAnalyticsDispatcher @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) : PrivacySdk {
    /**
     * Ties this handler to the MEDIA_PERFORMANCE consent category code.
     */
    override val privacyId = PrivacyConsentCategory.MEDIA_PERFORMANCE.code

    override fun optIn() = analyticManager.setPermanentValues(mapOf("user_optin_cookies" to ""))

    override fun optOut() = analyticManager.setPermanentValues(mapOf("user_optin_cookies" to ""))
}
