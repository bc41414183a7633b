/*
 * Holds one product's order details: name, category, picture, packaging, amounts, quantities and
 * prices, each defaulted so an instance can be built with no arguments.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.model

import com.cysanex.fid.android.domain.models.OrdersOnlineDetailsProductPriceDomain

class OrdersOnlineDetailsMissingProductModel(
    override val category: String = "",
    override val name: String = "",
    var offerPreparedTotalAmount: Double = 0.0,
    var offerTotalAmount: Double = 0.0,
    val offerUnit: String? = null,
    val packaging: String = "",
    override val picturePath: String = "",
    val preparedQuantity: Int? = null,
    val prices: OrdersOnlineDetailsProductPriceDomain = OrdersOnlineDetailsProductPriceDomain(),
    val quantity: Int = -1
) : OrderProductModel
