/*
 * Pairs a product with the source and label it belongs to, plus quantity settings.
 */
package com.cysanex.fid.android.domain.models.shopperagent

import com.cysanex.fid.android.domain.models.product.ProductPlp

data class ShopperAgentProductDetails(
    val source: ShopperAgentItemSource,
    val label: String,
    val product: ProductPlp,
    val quantity: Int = 0,
    val maxQuantity: Int = 0,
    val incrementQuantity: Int = 1,
    val isSyncingInBasket : Boolean = false,
)
