/*
 * Implements CreateCardAnalytics by forwarding each hook to AnalyticManager with fixed string
 * tags. Every call uses the same screen pair, fidelite and presentation-carte-crf. The four events
 * also share the category fidelite. Because the tags are hardcoded in each method, renaming a
 * tracked screen means editing all five methods.
 */
package com.cysanex.fid.android.loyalty.presentation.analytics

import com.cysanex.fid.android.analytics.data.analytics.AnalyticManager

import javax.inject.Inject

class CreateCardAnalyticsDelegate @Inject constructor(
    private val analyticManager: AnalyticManager
) : CreateCardAnalytics {

    /**
     * Sends only the screen pair, with no category or action.
     */
    override fun sendScreenView() {
        analyticManager.sendScreenView(
            screen1 = "fidelite",
            screen2 = "presentation-carte-crf"
        )
    }

    /**
     * The action string is the only field that separates these four events, so each must stay
     * distinct.
     */
    override fun sendEventAttachLoyaltyCard() {
        analyticManager.sendEvent(
            screen1 = "fidelite",
            screen2 = "presentation-carte-crf",
            category = "fidelite",
            action = "rattacher-numero-carte-crf"
        )
    }

    override fun sendEventCreateLoyaltyCard() {
        analyticManager.sendEvent(
            screen1 = "fidelite",
            screen2 = "presentation-carte-crf",
            category = "fidelite",
            action = "creer-carte-crf"
        )
    }

    override fun sendEventAttachCardPass() {
        analyticManager.sendEvent(
            screen1 = "fidelite",
            screen2 = "presentation-carte-crf",
            category = "fidelite",
            action = "rattacher-carte-pass"
        )
    }

    override fun sendEventCreatePassCard() {
        analyticManager.sendEvent(
            screen1 = "fidelite",
            screen2 = "presentation-carte-crf",
            category = "fidelite",
            action = "creer-carte-pass"
        )
    }
}
