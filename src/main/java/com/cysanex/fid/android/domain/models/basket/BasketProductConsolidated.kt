/*
 * Bundles a ProductPlp with its basket quantity, selling bounds and increment step, optional
 * offer, discount and loyalty amounts, and shopping-list flags; quantity defaults to zero and
 * every flag to false.
 */
package com.cysanex.fid.android.domain.models.basket

import com.cysanex.fid.android.domain.models.product.ProductPlp

data class BasketProductConsolidated(
    val productPlp: ProductPlp,
    val quantity: Int = 0,
    val maxSellingQuantity: Int,
    val minSellingQuantity: Int,
    val incrementQuantity: Int,
    val isOneAdProduct: Boolean = false,
    val offerTotalAmount: Double?,
    val priceDiscountAmount: Double?,
    val priceLoyaltyAmount: Double?,
    val isInShoppingList: Boolean = false,
    val isSyncingInShoppingList: Boolean = false,
    val luckyCartUrl: LuckyCartBanner? = null,
    val productBeacons: String? = null
)
