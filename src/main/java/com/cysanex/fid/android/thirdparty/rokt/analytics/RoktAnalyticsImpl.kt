/*
 * Reports the two Rokt block events to the shared analytics dispatcher as checkout interactions
 * under order-confirmation and rokt. The two events differ only in the third chapter: one marks
 * the display and the other marks taking up the offer.
 */
package com.cysanex.fid.android.thirdparty.rokt.analytics

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

internal class RoktAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
): RoktAnalytics {
    override fun sendBlockDisplayed() {
        analyticManager.sendInteraction(
            category = "checkout",
            chapter1 = "order-confirmation",
            chapter2 = "rokt",
            chapter3 = "affichage"
        )
    }

    override fun sendBlockClicked() {
        analyticManager.sendInteraction(
            category = "checkout",
            chapter1 = "order-confirmation",
            chapter2 = "rokt",
            chapter3 = "profiter-offre"
        )
    }
}
