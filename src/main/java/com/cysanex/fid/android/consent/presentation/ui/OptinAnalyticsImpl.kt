/*
 * Reports screen views of the data valorisation consent modal to the injected dispatcher, one for
 * its bottom sheet and one for its configuration view.
 */
package com.cysanex.fid.android.consent.presentation.ui

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

/**
 * Sends the data valorisation consent screen analytics events
 */
class OptinAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) : OptinAnalytics {

    override fun sendBottomSheetScreenEvent() {
        analyticManager.sendScreenView(
            screenClass = "consent-dataValo",
            screenName = "modale-consentements-dataValo"
        )
    }

    override fun sendConfigureScreenEvent() {
        // Same screen class as the bottom sheet event; only the screen name's suffix differs.
        analyticManager.sendScreenView(
            screenClass = "consent-dataValo",
            screenName = "modale-consentements-dataValo-configuration"
        )
    }
}
