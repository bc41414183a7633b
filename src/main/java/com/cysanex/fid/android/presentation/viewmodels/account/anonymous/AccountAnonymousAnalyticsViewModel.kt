package com.cysanex.fid.android.presentation.viewmodels.account.anonymous

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

/**
 * Analytics of the account tab of a signed-out user: its screen view and the taps on its
 * sign-in, sign-up and legal-information entries.
 */
class AccountAnonymousAnalyticsViewModel @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher,
) {

    fun trackScreen() {
        analyticManager.sendScreenView(SCREEN_CLASS, SCREEN_NAME)
    }

    fun trackLoginClick() = sendClick("connexion", "me-connecter")

    fun trackSignUpClick() = sendClick("connexion", "creer-un-compte")

    fun trackLegalInfoClick() = sendClick(SCREEN_CLASS, "informations-legales")

    private fun sendClick(category: String, action: String) {
        analyticManager.sendInteraction(
            screenClass = SCREEN_CLASS,
            screenName = SCREEN_NAME,
            eventCategory = category,
            eventAction = action,
        )
    }

    private companion object {
        const val SCREEN_CLASS = "mon-compte"
        const val SCREEN_NAME = "compte-non-connecte"
    }
}
