package com.cysanex.fid.android.account.presentation.analytics

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher

import javax.inject.Inject

/**
 * Every event here uses the same screen class and name, so all are reported under one page. The
 * three interaction events also share category and action and differ only by their label.
 */
class VerifyUserAddressAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) : VerifyUserAddressAnalytics {
    override fun sendScreenView() {
        analyticManager.sendScreenView(
            screenClass = "mon-compte",
            screenName = "verification-adresse"
        )
    }

    override fun sendEventAddressKeep() {
        analyticManager.sendInteraction(
            screenClass = "mon-compte",
            screenName = "verification-adresse",
            eventCategory = "mon-compte",
            eventAction = "service-livraison",
            eventLabel = "conserver-adresse"
        )
    }

    override fun sendEventAddressSuggestion() {
        analyticManager.sendInteraction(
            screenClass = "mon-compte",
            screenName = "verification-adresse",
            eventCategory = "mon-compte",
            eventAction = "service-livraison",
            eventLabel = "suggestion"
        )
    }

    override fun sendEventAddressOther() {
        analyticManager.sendInteraction(
            screenClass = "mon-compte",
            screenName = "verification-adresse",
            eventCategory = "mon-compte",
            eventAction = "service-livraison",
            eventLabel = "autre-adresse"
        )
    }
}
