/*
 * Holds the display data for a product that replaced another in an online order. It implements
 * OrderProductModel and carries the model of the product it replaced.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.model

import com.cysanex.fid.android.domain.models.OrdersOnlineDetailsProductPriceDomain

/**
 * Every argument except replacedProductModel has a default. Only the two offer totals are var, so
 * they can change after construction while the other fields stay fixed.
 */
class OrdersOnlineDetailsReplacementProductModel(
    override val category: String = "",
    override val name: String = "",
    val cdBase: String = "",
    var offerPreparedTotalAmount: Double = 0.0,
    var offerTotalAmount: Double = 0.0,
    val offerUnit: String? = null,
    val packaging: String = "",
    override val picturePath: String = "",
    val preparedQuantity: Int? = null,
    val originalCdBase: String? = null,
    val prices: OrdersOnlineDetailsProductPriceDomain = OrdersOnlineDetailsProductPriceDomain(),
    val quantity: Int = -1,
    val holderPosition: String = "",
    val productDifference: String? = "",
    val productCheaperAmount: Double? = 0.0,
    val productDifferenceAmount: Double? = 0.0,
    val replacedProductModel: OrdersOnlineDetailsReplacedProductModel
    ): OrderProductModel
