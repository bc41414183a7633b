/*
 * Sends price-checker analytics events to the shared dispatcher, each method making one fixed call
 * with constant strings. The store-prompt methods send interactions with a category and a label.
 * The others send screen views with only a class and a name. No method takes arguments or keeps
 * state, so the calls can come in any order.
 */
package com.cysanex.fid.android.scan.presentation.ui.dallabex.analytics

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

internal class DallaBexAnalyticsImpl @Inject constructor(
    private var analyticManager: AnalyticGlobalDispatcher
) : DallaBexAnalytics {

    /**
     * The keep and change events share screen and category and differ only in eventLabel, so
     * reports separate the two choices by label.
     */
    override fun onKeepStore() {
        analyticManager.sendInteraction(
            screenClass = "price-checker",
            eventCategory = "validation-magasin-favori",
            screenName = "price-checker",
            eventLabel = "garder-magasin-favori"
        )
    }

    override fun onChangeStore() {
        analyticManager.sendInteraction(
            screenClass = "price-checker",
            eventCategory = "validation-magasin-favori",
            screenName = "price-checker",
            eventLabel = "changer-magasin-favori"
        )
    }

    /**
     * Every screen view uses screenClass "price-checker", so screenName alone identifies the
     * screen.
     */
    override fun sendScannerScreenView() {
        analyticManager.sendScreenView(
            screenClass = "price-checker",
            screenName = "scan-produit"
        )
    }

    /**
     * The unknown product and network error screens get distinct names, so the two failures can be
     * counted apart.
     */
    override fun sendUnknownProductScreenView() {
        analyticManager.sendScreenView(
            screenClass = "price-checker",
            screenName = "scan-produit-ko"
        )
    }

    override fun sendNetworkErrorScreenView() {
        analyticManager.sendScreenView(
            screenClass = "price-checker",
            screenName = "scan-produit-reseau-ko"
        )
    }

    override fun sendManualEntryScreenView() {
        analyticManager.sendScreenView(
            screenClass = "price-checker",
            screenName = "saisie-manuelle"
        )
    }

    /**
     * The compatible and not-compatible store screens share a base name, and the failure case adds
     * the "-ko" suffix.
     */
    override fun sendStoreCompatibleScreenView() {
        analyticManager.sendScreenView(
            screenClass = "price-checker",
            screenName = "validation-magasin-favori"
        )
    }

    override fun sendStoreNotCompatibleScreenView() {
        analyticManager.sendScreenView(
            screenClass = "price-checker",
            screenName = "validation-magasin-favori-ko"
        )
    }
}
