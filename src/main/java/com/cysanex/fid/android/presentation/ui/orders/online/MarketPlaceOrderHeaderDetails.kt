/*
 * Marketplace header variant: the shared header model plus a required delivery date, seller name
 * and order id.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

import com.cysanex.fid.android.presentation.ui.orders.online.model.OrderHeaderDetailsModel

internal data class MarketPlaceOrderHeaderDetails(
    val orderHeaderDetailsModel: OrderHeaderDetailsModel,
    val deliveryDate: String,
    val sellerName: String,
    val orderId: String
) : OrderDetailsHeader()
