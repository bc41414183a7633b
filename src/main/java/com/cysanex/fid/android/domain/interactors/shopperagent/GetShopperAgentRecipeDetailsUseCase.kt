/*
 * Suspending lookup of ShopperAgentRecipeDetails by a String recipe id, with failure returned
 * inside the Result.
 */
package com.cysanex.fid.android.domain.interactors.shopperagent

import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentRecipeDetails

interface GetShopperAgentRecipeDetailsUseCase {
    suspend operator fun invoke(recipeId: String): Result<ShopperAgentRecipeDetails>
}
