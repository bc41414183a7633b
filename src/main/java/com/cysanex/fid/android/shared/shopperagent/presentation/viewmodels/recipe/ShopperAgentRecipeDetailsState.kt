/*
 * Models the recipe details screen as one of three states: loaded recipe data, an error without
 * details, or loading.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.recipe

import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentRecipeDetails

sealed interface ShopperAgentRecipeDetailsState {
    data class Data(val recipe: ShopperAgentRecipeDetails) : ShopperAgentRecipeDetailsState
    object Error : ShopperAgentRecipeDetailsState
    object Loading : ShopperAgentRecipeDetailsState
}
