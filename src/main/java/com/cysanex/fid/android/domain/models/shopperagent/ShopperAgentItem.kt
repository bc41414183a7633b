/*
 * Holds a selectable label; recipe defaults to none and source to FREQUENT.
 */
package com.cysanex.fid.android.domain.models.shopperagent

data class ShopperAgentItem(
    val label: String,
    val isSelected: Boolean,
    val recipe: ShopperAgentRecipe? = null,
    val source: ShopperAgentItemSource = ShopperAgentItemSource.FREQUENT,
)
