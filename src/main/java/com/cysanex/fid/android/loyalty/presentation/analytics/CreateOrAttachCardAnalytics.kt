/*
 * Reports the create-or-attach loyalty card screen to the injected global analytics dispatcher. It
 * sends one screen view and four interaction events, each a fixed call with hard-coded labels. The
 * class holds no state of its own, and no method depends on another having been called first.
 */
package com.cysanex.fid.android.loyalty.presentation.analytics

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

/**
 * Every event here shares screen class "fidelite" and screen name "presentation-carte-crf", so only
 * the event action tells the four actions apart.
 */
class CreateOrAttachCardAnalytics @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) {

    /**
     * Sends only the screen class and name, with no event category or action, unlike the four
     * interaction methods below.
     */
    fun sendScreenView() {
        analyticManager.sendScreenView(
            screenClass = "fidelite",
            screenName = "presentation-carte-crf"
        )
    }

    /**
     * Fired for creating a new card; nothing here checks which card the user actually chose.
     */
    fun sendEventCreateLoyaltyCard() {
        analyticManager.sendInteraction(
            screenClass = "fidelite",
            screenName = "presentation-carte-crf",
            eventCategory = "fidelite",
            eventAction = "creer-carte-crf"
        )
    }

    fun sendEventAttachLoyaltyCard() {
        analyticManager.sendInteraction(
            screenClass = "fidelite",
            screenName = "presentation-carte-crf",
            eventCategory = "fidelite",
            eventAction = "rattacher-numero-carte-crf"
        )
    }

    fun sendEventCreatePassCard() {
        analyticManager.sendInteraction(
            screenClass = "fidelite",
            screenName = "presentation-carte-crf",
            eventCategory = "fidelite",
            eventAction = "creer-carte-pass"
        )
    }

    fun sendEventAttachCardPass() {
        analyticManager.sendInteraction(
            screenClass = "fidelite",
            screenName = "presentation-carte-crf",
            eventCategory = "fidelite",
            eventAction = "rattacher-carte-pass"
        )
    }
}
