package com.cysanex.fid.android.presentation.viewmodels.order.refund

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher

import javax.inject.Inject

class OrderRefundAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher,
) : OrderRefundAnalytics {

    /**
     * Passed to sendScreenView as class then name, the reverse of this method's parameter order.
     */
    override fun trackScreenView(screenName: String, screenClass: String) {
        analyticManager.sendScreenView(
            screenClass,
            screenName
        )
    }

    /**
     * The count goes out as its decimal string, so 3 selected products are sent as "3".
     */
    override fun sendValidateProductSelection(numberOfSelectedProduct: Int) {
        analyticManager.sendInteraction(
            "remboursement_selection_valider",
            "remboursement",
            "selection",
            "remboursement",
            "valider",
            numberOfSelectedProduct.toString(),
        )
    }

    override fun sendValidateRefundReasons() {
        analyticManager.sendInteraction(
            "remboursement_detail_valider",
            "remboursement",
            "detail",
            "remboursement",
            "valider",
        )
    }

    override fun sendSubmitRefund() {
        analyticManager.sendInteraction(
            "remboursement_recap_valider",
            "remboursement",
            "recap",
            "remboursement",
            "valider",
        )
    }

    /**
     * Shares the "succes" screen with trackConfirmationEvent; only the event name and last label
     * differ.
     */
    override fun sendBackToOrder() {
        analyticManager.sendInteraction(
            "remboursement_succes_valider",
            "remboursement",
            "succes",
            "remboursement",
            "valider",
        )
    }

    override fun trackConfirmationEvent() {
        analyticManager.sendInteraction(
            "remboursement_succes",
            "remboursement",
            "succes",
            "remboursement",
            "succes"
        )
    }
}
