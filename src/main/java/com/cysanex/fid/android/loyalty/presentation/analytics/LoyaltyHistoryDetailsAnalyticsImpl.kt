/*
 * Sends only the screen view for the kitty detail screen, under "fidelite" / "detail-cagnotte".
 */
package com.cysanex.fid.android.loyalty.presentation.analytics

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

class LoyaltyHistoryDetailsAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) : LoyaltyHistoryDetailsAnalytics {

    override fun sendScreenView() {
        analyticManager.sendScreenView(
            screenClass = "fidelite",
            screenName = "detail-cagnotte"
        )
    }
}
