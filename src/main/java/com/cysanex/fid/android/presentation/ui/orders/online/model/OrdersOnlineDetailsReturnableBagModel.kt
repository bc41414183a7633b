/*
 * Carries quantities, prices and a subtotal for returnable bags, as an OrdersOnlineDetailsModel.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.model

class OrdersOnlineDetailsReturnableBagModel(
    val preparedQuantity: Int,
    val preparedPrice: String,
    val returnedQuantity: Int?,
    val returnedPrice: String,
    val offerTotalAmount: Double,
    val subTotal: String
) : OrdersOnlineDetailsModel
