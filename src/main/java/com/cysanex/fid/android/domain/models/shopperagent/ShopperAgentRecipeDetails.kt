/*
 * Holds full recipe details: the ShopperAgentRecipe fields except imageUrl, with name in place of
 * title, plus ingredient, step and tag lists.
 */
package com.cysanex.fid.android.domain.models.shopperagent

data class ShopperAgentRecipeDetails(
    val id: String,
    val name: String,
    val description: String,
    val prepTime: String,
    val cookTime: String,
    val numberOfPeople: Int,
    val difficulty: String,
    val ingredients: List<Ingredient>,
    val steps: List<PreparationStep>,
    val tags: List<String>,
    val isSelected: Boolean
)
