/*
 * Sends analytics for the additional order screen by forwarding fixed identifiers to the injected
 * AnalyticGlobalDispatcher. The opened and closed events share screen id, screen name and action,
 * and differ only by label. The screen view reuses the same id and name. There is no state, so the
 * methods may be called in any order and any number of times.
 */
package com.cysanex.fid.android.tracking.orders.online.additionalorder

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

/** Tracking for additional order screen */
internal class AdditionalOrderTrackerImpl
@Inject
constructor(
    private val analyticManager: AnalyticGlobalDispatcher,
) : AdditionalOrderScreenTracker {

    // Each call sends a new event, because nothing here guards against repeated calls.
    override fun trackAdditionalOrderOpened() {
        analyticManager.trackEvent(
            screenId = "complement-commande",
            screenName = "complement-commande-liste",
            action = "complement-commande-liste",
            label = "affichage-annuler-complement-commande",
        )
    }

    override fun trackAdditionalOrderClosed() {
        analyticManager.trackEvent(
            screenId = "complement-commande",
            screenName = "complement-commande-liste",
            action = "complement-commande-liste",
            label = "annuler-complement-commande",
        )
    }

    override fun sendScreenView() {
        analyticManager.trackScreenView(
            screenId = "complement-commande",
            screenName = "complement-commande-liste",
        )
    }
}
