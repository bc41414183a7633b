package com.cysanex.fid.android.account.presentation.analytics

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher

import javax.inject.Inject

/**
 * Every event here uses the same siteSection and pageName, so all are reported under one page. The
 * three interaction events also share both click levels and differ only by ctaText.
 */
class VerifyUserAddressAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) : VerifyUserAddressAnalytics {
    override fun sendScreenView() {
        analyticManager.sendScreenView(
            siteSection = "mon-compte",
            pageName = "verification-adresse"
        )
    }

    override fun sendEventAddressKeep() {
        analyticManager.sendInteraction(
            siteSection = "mon-compte",
            pageName = "verification-adresse",
            ctaClickLevel2 = "mon-compte",
            ctaClickLevel3 = "service-livraison",
            ctaText = "conserver-adresse"
        )
    }

    override fun sendEventAddressSuggestion() {
        analyticManager.sendInteraction(
            siteSection = "mon-compte",
            pageName = "verification-adresse",
            ctaClickLevel2 = "mon-compte",
            ctaClickLevel3 = "service-livraison",
            ctaText = "suggestion"
        )
    }

    override fun sendEventAddressOther() {
        analyticManager.sendInteraction(
            siteSection = "mon-compte",
            pageName = "verification-adresse",
            ctaClickLevel2 = "mon-compte",
            ctaClickLevel3 = "service-livraison",
            ctaText = "autre-adresse"
        )
    }
}
