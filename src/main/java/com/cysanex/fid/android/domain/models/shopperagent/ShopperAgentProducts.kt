/*
 * Groups product details and recipe details under a single item string.
 */
package com.cysanex.fid.android.domain.models.shopperagent

data class ShopperAgentProducts(
    val item: String,
    val products: List<ShopperAgentProductDetails>,
    val recipes:List<ShopperAgentRecipeDetails>,
)
