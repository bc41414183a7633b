package com.cysanex.fid.android.loyalty.presentation.analytics

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

/**
 * Events of the "gerer-ma-carte" screen. All three interactions share journey, screen and block,
 * and none sets an event name, so the action value alone tells them apart.
 */
class LoyaltyManageMyCardAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) : LoyaltyManageMyCardAnalytics {

    override fun sendContactUsQuestions() {
        analyticManager.sendInteraction(
            journey = "fidelite",
            screenName = "gerer-ma-carte",
            pageBlocks = "fidelite",
            action = "nous-contacter"
        )
    }

    override fun sendEventFrequentsQuestions() {
        analyticManager.sendInteraction(
            journey = "fidelite",
            screenName = "gerer-ma-carte",
            pageBlocks = "fidelite",
            action = "questions-frequentes"
        )
    }

    override fun sendEventUpdateSecretCode() {
        analyticManager.sendInteraction(
            journey = "fidelite",
            screenName = "gerer-ma-carte",
            pageBlocks = "fidelite",
            action = "modifier-code-cagnotte"
        )
    }

    override fun sendScreenView() {
        analyticManager.sendScreenView(
            journey = "fidelite",
            screenName = "gerer-ma-carte"
        )
    }
}
