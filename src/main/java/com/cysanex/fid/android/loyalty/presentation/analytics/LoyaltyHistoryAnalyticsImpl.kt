/*
 * Sends analytics for the loyalty kitty screen ("fidelite" / "ma-cagnotte"): a screen view, and a
 * details interaction that carries the "fid_cagnotte_details" event name.
 */
package com.cysanex.fid.android.loyalty.presentation.analytics

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

class LoyaltyHistoryAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) : LoyaltyHistoryAnalytics {

    /**
     * The named arguments come in a different order than in the other classes, which has no effect
     * on the call.
     */
    override fun sendEventShowDetails() {
        analyticManager.sendInteraction(
            screenClass = "fidelite",
            screenName = "ma-cagnotte",
            eventCategory = "fidelite",
            eventAction = "details-cagnotte",
            event = "fid_cagnotte_details"
        )
    }

    override fun sendScreenView() {
        analyticManager.sendScreenView(
            screenClass = "fidelite",
            screenName = "ma-cagnotte"
        )
    }
}
