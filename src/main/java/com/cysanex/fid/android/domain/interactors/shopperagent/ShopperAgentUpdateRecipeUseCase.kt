/*
 * Declares the contract for updating a recipe's state through the shopper agent, which returns a
 * ShopperAgentResponse.
 */
package com.cysanex.fid.android.domain.interactors.shopperagent

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentResponse

interface ShopperAgentUpdateRecipeUseCase : UseCaseWithParameter<ShopperAgentUpdateRecipeUseCase.Params, ShopperAgentResponse> {
    /**
     * Params identify the recipe by id and carry the selection flag and the moveToBottom flag.
     */
    data class Params(
        val recipeId: String,
        val isSelected: Boolean,
        val moveToBottom: Boolean
    )
}
