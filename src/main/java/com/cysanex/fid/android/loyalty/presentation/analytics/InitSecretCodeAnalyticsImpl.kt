package com.cysanex.fid.android.loyalty.presentation.analytics

import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher

import javax.inject.Inject

class InitSecretCodeAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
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

    /**
     * The page name matches the bonus screen view, but the website here is "fidelite" rather than
     * "primes".
     */
    override fun sendScreenViewBonusList() {
        analyticManager.sendScreenView(
            screenClass = "fidelite",
            screenName = "mes-primes",
        )
    }

    /**
     * Only selected bonuses are counted. For example, 4 bonuses with 1 selected sends "1".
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
}
