/*
 * Two immutable row types share one marker interface, so a single collection can hold both
 * allowance rows and payment rows.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.model

interface OrdersOnlineDetailsSubHeaderModelsNew {
    data class OrdersOnlineDetailsAllowanceModelNew(
        val allowanceChargeAmount:Double,
        val allowanceChargeType:String?,
        val allowanceOrChargeType:String?,
        val allowanceChargeDescription:String?,
        val promotionType:String?,
        val bracketIdentifier:String?
    ) : OrdersOnlineDetailsSubHeaderModelsNew

    /**
     * Only unscaledAmount may be null, so a payment row can lack an amount but always carries
     * scale, currency and paymentChoice.
     */
    data class OrdersOnlineDetailsPaymentInfoModelNew(
        val unscaledAmount: Long?,
        val scale: Int,
        val currency: String,
        val paymentChoice: String
    ) : OrdersOnlineDetailsSubHeaderModelsNew
}
