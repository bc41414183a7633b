/*
 * Reports the loyalty card creation flow to analytics. It sends screen views for the information
 * form, the secret code page and the bonus list. It also sends interactions for card validation,
 * secret code creation, activation and bonus validation, all through AnalyticGlobalDispatcher
 * under the "fidelite" screen class. The card-created event goes instead to
 * AirshipAudienceTracking, carrying the card number. Each method sends exactly one event and keeps
 * no state.
 */
package com.cysanex.fid.android.loyalty.presentation.analytics

import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.tracking.AirshipAudienceTracking

import javax.inject.Inject

class InitSecretCodeAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher,
    private val audienceTracking: AirshipAudienceTracking,
) : InitSecretCodeAnalytics {

    override fun sendScreenViewCreateInformationForm() {
        analyticManager.sendScreenView(
            screenClass = "fidelite",
            screenName = "formulaire-carte-crf",
        )
    }

    override fun sendEventValidateLoyaltyCardCreation(cardNumber: String) {
        analyticManager.sendInteraction(
            screenName = "presentation-carte-crf",
            screenClass = "fidelite",
            eventCategory = "fidelite",
            eventAction = "validation-creation-carte-crf",
        )
    }

    override fun sendScreenViewCreateSecretCode() {
        analyticManager.sendScreenView(
            screenClass = "fidelite",
            screenName = "creer-code-secret-crf",
        )
    }

    override fun sendEventCreateSecretCode() {
        analyticManager.sendInteraction(
            screenName = "creer-code-secret-crf",
            screenClass = "fidelite",
            eventCategory = "fidelite",
            eventAction = "creer-code-secret",
        )
    }

    override fun sendScreenViewBonusList() {
        analyticManager.sendScreenView(
            screenClass = "fidelite",
            screenName = "mes-primes",
        )
    }

    /**
     * Counts only the selected bonuses. For example, four bonuses with one selected give "1". The
     * event category here is "primes", while the screen class stays "fidelite".
     */
    override fun sendEventValidateBonus(loyaltyBonusList: List<LoyaltyBonus>) {
        analyticManager.sendInteraction(
            screenName = "mes-primes",
            screenClass = "fidelite",
            eventCategory = "primes",
            eventAction = "valider-prime",
            eventParameters = mapOf(
                "user_primeSize" to
                        loyaltyBonusList.filter { it.isSelected }.size.toString()
            )
        )
    }

    /** An existing card activated with its secret code (the creation's secret-code page). */
    override fun sendEventActivateNow() {
        // Uses the same screen name as sendEventCreateSecretCode, so the two are told apart only
        // by their event action.
        analyticManager.sendInteraction(
            screenName = "creer-code-secret-crf",
            screenClass = "fidelite",
            eventCategory = "fidelite",
            eventAction = "activer-maintenant",
        )
    }

    /** The Airship event of a card created or activated and linked to the account. */
    override fun sendAirshipTagCardCreated(cardNumber: String) {
        // The card number is sent unchanged as the event's single property.
        audienceTracking.sendEvent("loyalty_card_created", mapOf("loyalty_card_number" to cardNumber))
    }
}
