/*
 * Holds one recipe summary: optional image URL, text prep and cook times, serving count,
 * difficulty and a selection flag.
 */
package com.cysanex.fid.android.domain.models.shopperagent

data class ShopperAgentRecipe(
    val id: String,
    val title: String,
    val description: String,
    val imageUrl: String?,
    val prepTime: String,
    val cookTime: String,
    val numberOfPeople: Int,
    val difficulty: String,
    val isSelected: Boolean
)
