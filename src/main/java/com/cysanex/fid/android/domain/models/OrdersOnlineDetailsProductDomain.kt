/*
 * Describes one product line of an online order's details as a data class in which every
 * constructor parameter has a default, so a caller can pass only the fields it has and use copy
 * for the rest.
 */
package com.cysanex.fid.android.domain.models

/**
 * Five properties are var (gtin, productDifference, productCheaperAmount, productDifferenceAmount,
 * isReturnableBag) and can be reassigned after construction. quantity defaults to -1, while
 * preparedQuantity and refundedQuantity default to 0.
 */
data class OrdersOnlineDetailsProductDomain(
    val brandName: String? = null,
    val category: String = "",
    val cdBase: String = "",
    var gtin: String = "",
    val name: String = "",
    val offerPreparedTotalAmount: Double = 0.0,
    val offerTotalAmount: Double = 0.0,
    val offerTotalImmediateDiscountAmount: Double = 0.0,
    val offerTotalPaidAmount: Double = 0.0,
    val offerUnit: String? = null,
    val originalCdBase: String? = null,
    val packaging: String = "",
    val picturePath: String = "",
    val preparedQuantity: Int = 0,
    val prices: OrdersOnlineDetailsProductPriceDomain = OrdersOnlineDetailsProductPriceDomain(),
    val quantity: Int = -1,
    val isDigitalItem: Boolean = false,
    val digitalItemLink: String = "",
    var productDifference: String? = "",
    var productCheaperAmount: Double? = 0.0,
    var productDifferenceAmount: Double? = 0.0,
    var isReturnableBag: Boolean = false,
    val refundedQuantity: Int = 0,
    val refundedBagsAmount: OrdersOnlineDetailsProductPriceDomain = OrdersOnlineDetailsProductPriceDomain(),
    val netPrepared: Double = 0.0,
    val allowanceChargeDescription: String? = null
)
