package com.cysanex.fid.android.loyalty.presentation.analytics

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

/**
 * The tags of the loyalty card, pass card and signed-out loyalty screens. No file gives these
 * pages' names: they follow the loyalty flow's other pages ("fidelite" screen class).
 */
class LoyaltyAnalyticsInterfaceDelegate @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher,
) : LoyaltyAnalyticsInterface {

    override fun sendEventGoToLoginScreen(label: String) {
        analyticManager.sendInteraction(
            screenClass = SCREEN_CLASS,
            screenName = NOT_LOGGED_SCREEN_NAME,
            eventCategory = SCREEN_CLASS,
            eventAction = "se-connecter",
            eventLabel = label,
        )
    }

    override fun sendScreenViewLoyaltyCard() {
        analyticManager.sendScreenView(screenClass = SCREEN_CLASS, screenName = "carte-fidelite")
    }

    override fun sendScreenViewPassCard() {
        analyticManager.sendScreenView(screenClass = SCREEN_CLASS, screenName = "carte-pass")
    }

    override fun sendScreenViewNotLogged() {
        analyticManager.sendScreenView(screenClass = SCREEN_CLASS, screenName = NOT_LOGGED_SCREEN_NAME)
    }

    private companion object {
        const val SCREEN_CLASS = "fidelite"
        const val NOT_LOGGED_SCREEN_NAME = "fidelite-non-connecte"
    }
}
