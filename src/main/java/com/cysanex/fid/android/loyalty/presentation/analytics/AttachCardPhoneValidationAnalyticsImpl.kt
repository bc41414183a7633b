/*
 * Sends the analytics of one phone-number screen: a screen view and two taps, change number and
 * validate. All three use the screen name pre-otp-code-cagnotte, so they group together, and no
 * state is kept between calls.
 */
package com.cysanex.fid.android.loyalty.presentation.analytics

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

class AttachCardPhoneValidationAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) : AttachCardPhoneValidationAnalytics {

    override fun sendScreenView() {
        analyticManager.sendScreenView(
            screenClass = "fidelite",
            screenName = "pre-otp-code-cagnotte"
        )
    }

    /**
     * The event name is the screen name without hyphens followed by the action, the same pattern
     * as sendValidateNumberClick.
     */
    override fun sendUpdateNumberClick() {
        analyticManager.sendInteraction(
            event = "fid_preotpcodecagnotte_modifiernumero",
            screenClass = "fidelite",
            screenName = "pre-otp-code-cagnotte",
            eventCategory = "fidelite",
            eventAction = "modifier-numero"
        )
    }

    /**
     * The eventAction is valider, the same action label the attach flow uses for its validate
     * taps.
     */
    override fun sendValidateNumberClick() {
        analyticManager.sendInteraction(
            event = "fid_preotpcodecagnotte_valider",
            screenClass = "fidelite",
            screenName = "pre-otp-code-cagnotte",
            eventCategory = "fidelite",
            eventAction = "valider"
        )
    }

}
