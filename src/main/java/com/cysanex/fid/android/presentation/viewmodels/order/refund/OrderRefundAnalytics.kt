/*
 * Declares the analytics calls for each step of the refund flow; screen views default to screen
 * class "remboursement".
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refund

interface OrderRefundAnalytics {
    fun trackScreenView(screenName: String, screenClass: String = "remboursement")
    fun sendValidateProductSelection(numberOfSelectedProduct: Int)
    fun sendValidateRefundReasons()
    fun sendSubmitRefund()
    fun sendBackToOrder()
    fun trackConfirmationEvent()
}
