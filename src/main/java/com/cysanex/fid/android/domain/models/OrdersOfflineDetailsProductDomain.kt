package com.cysanex.fid.android.domain.models

/**
 * A product of an in-store order: its price, unit price and immediate discount (each with its
 * unscaled value and scale), weight, quantity and pricing mode (the unit type code).
 */
data class OrdersOfflineDetailsProductDomain(
    val name: String = "",
    val price: Double = 0.0,
    val unscaledAmount: Int = 0,
    val scaleProduct: Int = 0,
    val unitPrice: Double = 0.0,
    val unscaledUnitPrice: Int = 0,
    val scaleProductUnitPrice: Int = 0,
    val discount: Double = 0.0,
    val unscaledImmediateDiscount: Int = 0,
    val scaleImmediateDiscount: Int = 0,
    val weight: String = "",
    val quantity: Int = 0,
    val pricingMode: String? = null
)
