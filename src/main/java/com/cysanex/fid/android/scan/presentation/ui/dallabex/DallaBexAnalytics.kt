/*
 * Reports each step of the price-checker scan flow to the injected AnalyticGlobalDispatcher, which
 * is the only state the class holds. Every method sends the screen name "price-checker" with a
 * fixed page or label string. The first eight methods record screen views and the last two record
 * events. The methods are independent, can be called in any order, and each one makes exactly one
 * dispatcher call.
 */
package com.cysanex.fid.android.scan.presentation.ui.dallabex

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

class DallaBexAnalytics @Inject constructor(
    private var analyticManager: AnalyticGlobalDispatcher
) {

    /**
     * The gtin is forwarded unchanged under the key "product_EAN", and it is the only page
     * property any method here sends. An empty string is passed through as is.
     */
    fun onScanProductOk(gtin: String) {
        analyticManager.trackScreenView(
            screen = "price-checker",
            page = "scan-produit-ok",
            pageProperties = mapOf(
                "product_EAN" to gtin
            )
        )
    }

    fun onScanProduct() {
        analyticManager.trackScreenView(
            screen = "price-checker",
            page = "scan-produit"
        )
    }

    fun onScanPromo() {
        analyticManager.trackScreenView(
            screen = "price-checker",
            page = "scan-produit-promo"
        )
    }

    fun onScanProductKo() {
        analyticManager.trackScreenView(
            screen = "price-checker",
            page = "scan-produit-ko"
        )
    }

    fun onScanNetworkKo() {
        analyticManager.trackScreenView(
            screen = "price-checker",
            page = "scan-produit-reseau-ko"
        )
    }

    /**
     * The page string "validation-magasin-favori" is also the event name used by the two event
     * methods below.
     */
    fun onFavoriteStoreValidated() {
        analyticManager.trackScreenView(
            screen = "price-checker",
            page = "validation-magasin-favori"
        )
    }

    fun onFavoriteStoreValidationKo() {
        analyticManager.trackScreenView(
            screen = "price-checker",
            page = "validation-magasin-favori-ko"
        )
    }

    fun onManualInput() {
        analyticManager.trackScreenView(
            screen = "price-checker",
            page = "saisie-manuelle"
        )
    }

    /**
     * Unlike the screen-view methods, this method and onKeepFavoriteStore call trackEvent. They
     * share the event and category and differ only in their label.
     */
    fun onChangeFavoriteStore() {
        analyticManager.trackEvent(
            screen = "price-checker",
            event = "validation-magasin-favori",
            category = "price-checker",
            label = "changer-magasin-favori"
        )
    }

    fun onKeepFavoriteStore() {
        analyticManager.trackEvent(
            screen = "price-checker",
            event = "validation-magasin-favori",
            category = "price-checker",
            label = "garder-magasin-favori"
        )
    }
}
