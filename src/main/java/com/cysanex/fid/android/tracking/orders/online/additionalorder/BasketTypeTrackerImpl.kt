package com.cysanex.fid.android.tracking.orders.online.additionalorder

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

/**
 * The additional-order offer ("complement de commande") on the order confirmation page: each step
 * is an interaction of that page. No file names the actions, so they are the steps' own names.
 */
class BasketTypeTrackerImpl @Inject constructor(
    private val analyticsManager: AnalyticGlobalDispatcher
) : BasketTypeTracker {

    override fun trackAddToCart() = send("ajout-panier")

    override fun trackSkip() = send("passer")

    override fun trackConfirm() = send("confirmer")

    override fun trackCancel() = send("annuler")

    override fun trackLoad() = send("chargement")

    override fun trackDismiss() = send("fermer")

    override fun trackBasketTypeAdditionalOrderAnalytics(basketType: String) =
        send("type-panier", mapOf(BASKET_TYPE to basketType))

    private fun send(action: String, parameters: Map<String, Any?> = emptyMap()) {
        analyticsManager.sendInteraction(
            screenClass = SCREEN_CLASS,
            screenName = SCREEN_NAME,
            eventCategory = CATEGORY,
            eventAction = action,
            eventParameters = parameters
        )
    }

    companion object {
        private const val SCREEN_CLASS = "commande"
        private const val SCREEN_NAME = "confirmation-commande"
        private const val CATEGORY = "complement-commande"
        private const val BASKET_TYPE = "panier_type"
    }
}
