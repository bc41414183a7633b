/*
 * Sends analytics for the additional-order list screen by forwarding fixed screen and event labels
 * to the injected AnalyticGlobalDispatcher. Each method makes exactly one dispatcher call, and the
 * methods share no state or call order.
 */
package com.cysanex.fid.android.tracking.orders.online.additionalorder

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

class AdditionOrderHomeTrackingImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) : AdditionOrderHomeTracking {

    override fun sendScreenView() {
        analyticManager.sendScreenView(
            screenClass = "complement-commande",
            screenName = "complement-commande-liste"
        )
    }

    /**
     * Both interaction events reuse the screen class and name from sendScreenView and use the
     * screen name as event category, so they differ only by event action.
     */
    override fun trackActionCancellation() {
        analyticManager.sendInteraction(
            screenClass = "complement-commande",
            screenName = "complement-commande-liste",
            eventCategory = "complement-commande-liste",
            eventAction = "annuler-complement-commande"
        )
    }

    override fun trackActionShowCancellationBottomSheet() {
        analyticManager.sendInteraction(
            screenClass = "complement-commande",
            screenName = "complement-commande-liste",
            eventCategory = "complement-commande-liste",
            eventAction = "affichage-annuler-complement-commande"
        )
    }
}
