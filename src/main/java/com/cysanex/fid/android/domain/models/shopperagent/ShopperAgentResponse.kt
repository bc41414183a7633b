/*
 * Carries new items and recipes; code, message and recipes default to empty.
 */
package com.cysanex.fid.android.domain.models.shopperagent

data class ShopperAgentResponse(
    val code: String = "",
    val message: String = "",
    val newItems: List<ShopperAgentItem>,
    val recipes: List<ShopperAgentRecipe> = emptyList()
)
