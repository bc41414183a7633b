/*
 * Basket state for a product detail view. The defaults mean zero quantity, no mixed promotion, and
 * no loyalty or discount amount.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details

import com.cysanex.fid.android.domain.models.basket.BasketQuantity

data class ProductDetailBasketData(
    val basketQuantity: BasketQuantity = BasketQuantity(0, null),
    val isInMixedPromotion: Boolean = false,
    val priceLoyaltyAmount: Double? = null,
    val priceDiscountAmount: Double? = null
)
