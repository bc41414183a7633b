package com.cysanex.fid.android.loyalty.presentation.analytics

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

/**
 * Events for the "ma-cagnotte" screen. sendEventShowDetails is the only interaction here, and it
 * sets an explicit event name.
 */
class LoyaltyHistoryAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) : LoyaltyHistoryAnalytics {

    override fun sendEventShowDetails() {
        analyticManager.sendInteraction(
            journey = "fidelite",
            screenName = "ma-cagnotte",
            pageBlocks = "fidelite",
            action = "details-cagnotte",
            name = "fid_cagnotte_details"
        )
    }

    override fun sendScreenView() {
        analyticManager.sendScreenView(
            journey = "fidelite",
            screenName = "ma-cagnotte"
        )
    }
}
