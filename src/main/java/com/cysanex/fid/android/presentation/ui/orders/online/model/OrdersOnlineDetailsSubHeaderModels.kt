/*
 * Groups the parcelable payment and allowance sub-header models of online order details under one
 * sealed interface, so a `when` over them can be exhaustive.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface OrdersOnlineDetailsSubHeaderModels {

    /**
     * The amount is held as a nullable unscaled Long with a separate Int scale, not as a Double.
     */
    @Parcelize
    data class OrdersOnlineDetailsPaymentInfoModel(
        val unscaledAmount: Long?,
        val scale: Int,
        val currency: String,
        val paymentChoice: String
    ) : Parcelable,
        OrdersOnlineDetailsSubHeaderModels

    @Parcelize
    data class OrdersOnlineDetailsAllowanceModel(
        val allowanceChargeAmount: Double,
        val allowanceChargeType: String?,
        val allowanceOrChargeType: String?,
        val allowanceChargeDescription: String?,
        val promotionType: String?,
        val bracketIdentifier: String?
    ) : Parcelable,
        OrdersOnlineDetailsSubHeaderModels
}
