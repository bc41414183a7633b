/*
 * Sends analytics for the loyalty card screen ("fidelite" / "ma-carte-crf") to the dispatcher. The
 * screen view also sends an Airship event whose name depends on the card type.
 */
package com.cysanex.fid.android.loyalty.presentation.analytics

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.tracking.AirshipAudienceTracking
import javax.inject.Inject

class LoyaltyMyCardAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher,
    private val audienceTrackingAdapter: AirshipAudienceTracking
) : LoyaltyMyCardAnalytics {

    /**
     * One isDisplay flag picks both the event name and the action, so the two values always match:
     * display, or add to wallet.
     */
    override fun sendEventGoogleWalletInteraction(isDisplay: Boolean) {
        val name =
            if (isDisplay) "fid_carte_afficherwallet"
            else "fid_carte_ajouterwallet"
        val action =
            if (isDisplay) "afficher-wallet"
            else "ajouter-wallet"

        analyticManager.sendInteraction(
            screenClass = "fidelite",
            screenName = "ma-carte-crf",
            eventCategory = "fidelite",
            eventAction = action,
            event = name
        )
    }

    /**
     * isPass picks the Airship event name between the pass and club card variants. The dispatcher
     * screen view is the same for both.
     */
    override fun sendScreenView(isPass: Boolean) {
        analyticManager.sendScreenView(
            screenClass = "fidelite",
            screenName = "ma-carte-crf"
        )
        audienceTrackingAdapter.sendEvent(
            if (isPass) "app_went_loyalty-card-pass" else "app_went_loyalty-card-club",
            emptyMap()
        )
    }
}
