/*
 * Sends analytics for the manage-my-card screen ("fidelite" / "gerer-ma-carte"). There is one
 * screen view and three interactions, each with a fixed action and no event name or label, so the
 * dispatcher defaults apply to those.
 */
package com.cysanex.fid.android.loyalty.presentation.analytics

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

class LoyaltyManageMyCardAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) : LoyaltyManageMyCardAnalytics {

    /**
     * The only one of the three interaction methods whose name lacks the sendEvent prefix; its
     * payload has the same shape.
     */
    override fun sendContactUsQuestions() {
        analyticManager.sendInteraction(
            screenClass = "fidelite",
            screenName = "gerer-ma-carte",
            eventCategory = "fidelite",
            eventAction = "nous-contacter"
        )
    }

    override fun sendEventFrequentsQuestions() {
        analyticManager.sendInteraction(
            screenClass = "fidelite",
            screenName = "gerer-ma-carte",
            eventCategory = "fidelite",
            eventAction = "questions-frequentes"
        )
    }

    /**
     * The action is "modifier-code-cagnotte", which is the only value that marks a secret-code
     * update on this screen.
     */
    override fun sendEventUpdateSecretCode() {
        analyticManager.sendInteraction(
            screenClass = "fidelite",
            screenName = "gerer-ma-carte",
            eventCategory = "fidelite",
            eventAction = "modifier-code-cagnotte"
        )
    }

    override fun sendScreenView() {
        analyticManager.sendScreenView(
            screenClass = "fidelite",
            screenName = "gerer-ma-carte"
        )
    }
}
