/*
 * Groups basket lines into three lists: mixing products, incentive products and other consolidated
 * products.
 */
package com.cysanex.fid.android.domain.models.basket

data class BasketProducts(
    val mixingProducts: List<BasketMixingProducts>,
    val incentiveProducts: List<BasketIncentiveProducts>,
    val otherProducts: List<BasketProductConsolidated>
)
