package com.cysanex.fid.android.loyalty.presentation.analytics

import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher

import javax.inject.Inject

class InitSecretCodeAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) : InitSecretCodeAnalytics {

    override fun sendScreenViewCreateInformationForm() {
        analyticManager.sendScreenView(
            website = "fidelite",
            pageName = "formulaire-carte-crf",
        )
    }

    override fun sendEventValidateLoyaltyCardCreation(cardNumber: String) {
        analyticManager.sendInteraction(
            pageName = "presentation-carte-crf",
            webSite = "fidelite",
            pageCategoryType1 = "fidelite",
            clickName = "validation-creation-carte-crf",
        )
    }

    override fun sendScreenViewCreateSecretCode() {
        analyticManager.sendScreenView(
            website = "fidelite",
            pageName = "creer-code-secret-crf",
        )
    }

    override fun sendEventCreateSecretCode() {
        analyticManager.sendInteraction(
            pageName = "creer-code-secret-crf",
            webSite = "fidelite",
            pageCategoryType1 = "fidelite",
            clickName = "creer-code-secret",
        )
    }

    /**
     * The page name matches the bonus screen view, but the website here is "fidelite" rather than
     * "primes".
     */
    override fun sendScreenViewBonusList() {
        analyticManager.sendScreenView(
            website = "fidelite",
            pageName = "mes-primes",
        )
    }

    /**
     * Only selected bonuses are counted. For example, 4 bonuses with 1 selected sends "1".
     */
    override fun sendEventValidateBonus(loyaltyBonusList: List<LoyaltyBonus>) {
        analyticManager.sendInteraction(
            pageName = "mes-primes",
            webSite = "fidelite",
            pageCategoryType1 = "primes",
            clickName = "valider-prime",
            customVariables = mapOf(
                "user_primeSize" to
                        loyaltyBonusList.filter { it.isSelected }.size.toString()
            )
        )
    }
}
