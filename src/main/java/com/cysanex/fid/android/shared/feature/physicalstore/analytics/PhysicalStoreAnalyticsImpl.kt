/*
 * Sends the store-locator analytics through the injected AnalyticGlobalDispatcher: two interaction
 * events and one screen view. Each method passes fixed string keys straight to the dispatcher and
 * keeps no state of its own. Only sendScreenView branches, choosing its screen keys from
 * isPriceScan.
 */
package com.cysanex.fid.android.shared.feature.physicalstore.analytics

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

class PhysicalStoreAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) : PhysicalStoreAnalytics {
    override fun sendEventLocateMeButton() {
        analyticManager.sendInteraction(
            screenClass = "store-locator",
            screenName = "me-geolocaliser",
            eventCategory = "store-locator",
            eventAction = "me-geolocaliser",
            eventLabel = "bouton"
        )
    }
    /**
     * Unlike the locate-me event, no eventLabel is passed, so the dispatcher's default value for
     * that parameter is used.
     */
    override fun sendEventSearchBar() {
        analyticManager.sendInteraction(
            screenClass = "store-locator",
            screenName = "me-geolocaliser",
            eventCategory = "store-locator",
            eventAction = "barre-recherche"
        )
    }
    /**
     * When true, the view is reported under the price-checker class as choix-magasin; when false,
     * it uses the same store-locator and me-geolocaliser pair as the two interaction events.
     */
    override fun sendScreenView(isPriceScan: Boolean) {
        if (isPriceScan) {
            analyticManager.sendScreenView(
                screenClass = "price-checker",
                screenName = "choix-magasin"
            )
        } else {
            analyticManager.sendScreenView(
                screenClass = "store-locator",
                screenName = "me-geolocaliser"
            )
        }
    }

}
