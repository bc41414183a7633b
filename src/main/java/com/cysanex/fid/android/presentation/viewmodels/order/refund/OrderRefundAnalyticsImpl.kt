/*
 * Forwards each refund analytics call to the injected AnalyticGlobalDispatcher, either as a screen
 * view or as an interaction with fixed event, screen and category strings. Every interaction uses
 * category "remboursement", and only the product-selection event carries a label.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refund

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher

import javax.inject.Inject

class OrderRefundAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher,
) : OrderRefundAnalytics {

    /**
     * The dispatcher takes screenClass before screenName, the reverse of this method's parameter
     * order, so keep the positional order in step if either signature changes.
     */
    override fun trackScreenView(screenName: String, screenClass: String) {
        analyticManager.sendScreenView(
            screenClass,
            screenName
        )
    }

    /**
     * The label carries the count as text, so selecting 3 products sends eventLabel "3".
     */
    override fun sendValidateProductSelection(numberOfSelectedProduct: Int) {
        analyticManager.sendInteraction(
            event = "remboursement_selection_valider",
            screenClass = "remboursement",
            screenName = "selection",
            eventCategory = "remboursement",
            eventAction = "valider",
            eventLabel = numberOfSelectedProduct.toString(),
        )
    }

    override fun sendValidateRefundReasons() {
        analyticManager.sendInteraction(
            event = "remboursement_detail_valider",
            screenClass = "remboursement",
            screenName = "detail",
            eventCategory = "remboursement",
            eventAction = "valider",
        )
    }

    override fun sendSubmitRefund() {
        analyticManager.sendInteraction(
            event = "remboursement_recap_valider",
            screenClass = "remboursement",
            screenName = "recap",
            eventCategory = "remboursement",
            eventAction = "valider",
        )
    }

    /**
     * Reports the success screen with action "valider", unlike trackConfirmationEvent below, which
     * shares that screen.
     */
    override fun sendBackToOrder() {
        analyticManager.sendInteraction(
            event = "remboursement_succes_valider",
            screenClass = "remboursement",
            screenName = "succes",
            eventCategory = "remboursement",
            eventAction = "valider",
        )
    }

    /**
     * Uses action "succes" and its own event name, which keeps reaching the success screen apart
     * from the back-to-order tap.
     */
    override fun trackConfirmationEvent() {
        analyticManager.sendInteraction(
            event = "remboursement_succes",
            screenClass = "remboursement",
            screenName = "succes",
            eventCategory = "remboursement",
            eventAction = "succes"
        )
    }
}
