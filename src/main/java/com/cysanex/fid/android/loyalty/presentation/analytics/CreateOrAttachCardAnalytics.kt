package com.cysanex.fid.android.loyalty.presentation.analytics

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

/**
 * Every event here shares level1 "fidelite" and level2 "presentation-carte-crf", so only
 * actionDetail tells the four actions apart.
 */
class CreateOrAttachCardAnalytics @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) {

    /**
     * Uses the same two levels as the events below, so events and this screen view are reported
     * under one screen.
     */
    fun sendScreenView() {
        analyticManager.trackScreenView(
            level1 = "fidelite",
            level2 = "presentation-carte-crf"
        )
    }

    fun sendEventCreateLoyaltyCard() {
        analyticManager.trackEvent(
            level1 = "fidelite",
            level2 = "presentation-carte-crf",
            action = "fidelite",
            actionDetail = "creer-carte-crf"
        )
    }

    fun sendEventAttachLoyaltyCard() {
        analyticManager.trackEvent(
            level1 = "fidelite",
            level2 = "presentation-carte-crf",
            action = "fidelite",
            actionDetail = "rattacher-numero-carte-crf"
        )
    }

    fun sendEventCreatePassCard() {
        analyticManager.trackEvent(
            level1 = "fidelite",
            level2 = "presentation-carte-crf",
            action = "fidelite",
            actionDetail = "creer-carte-pass"
        )
    }

    fun sendEventAttachCardPass() {
        analyticManager.trackEvent(
            level1 = "fidelite",
            level2 = "presentation-carte-crf",
            action = "fidelite",
            actionDetail = "rattacher-carte-pass"
        )
    }
}
