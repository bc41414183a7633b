/*
 * Sends analytics for the card-type choice screen ("fidelite" / "choix-type-carte"): a screen view
 * and one interaction when a card type is chosen.
 */
package com.cysanex.fid.android.loyalty.presentation.analytics

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

class LoyaltyReplaceAttachedCardAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) : LoyaltyReplaceAttachedCardAnalytics {
    /**
     * The event name stays the same for both card types, and only the action, "carte-pass" or
     * "carte-crf", tells them apart.
     */
    override fun sendEventCardTypeClick(isPass: Boolean) {
        analyticManager.sendInteraction(
            event = "fid_finaliserrattachecartepass_valider",
            screenClass = "fidelite",
            screenName = "choix-type-carte",
            eventCategory = "fidelite",
            eventAction = if (isPass) "carte-pass" else "carte-crf"
        )
    }

    override fun sendScreenView() {
        analyticManager.sendScreenView(
            screenClass = "fidelite",
            screenName = "choix-type-carte"
        )
    }
}
