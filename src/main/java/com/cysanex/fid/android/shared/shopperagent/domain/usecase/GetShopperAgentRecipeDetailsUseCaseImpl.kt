/*
 * Loads the details of one recipe by its id by passing the id straight to the repository and
 * returning its Result unchanged, so both success and failure come from the repository.
 */
package com.cysanex.fid.android.shared.shopperagent.domain.usecase

import com.cysanex.fid.android.domain.interactors.shopperagent.GetShopperAgentRecipeDetailsUseCase
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentRecipeDetails
import com.cysanex.fid.android.shared.shopperagent.domain.ShopperAgentRepository
import javax.inject.Inject

class GetShopperAgentRecipeDetailsUseCaseImpl @Inject constructor(
    private val repository: ShopperAgentRepository,
) : GetShopperAgentRecipeDetailsUseCase {
    override suspend fun invoke(recipeId: String): Result<ShopperAgentRecipeDetails> {
        return repository.getRecipeDetails(recipeId)
    }
}
