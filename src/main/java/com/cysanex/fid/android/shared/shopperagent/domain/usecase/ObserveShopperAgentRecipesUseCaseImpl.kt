/*
 * Returns the repository's flow of recipe sets as is; being sets, each emission holds no two equal
 * recipes.
 */
package com.cysanex.fid.android.shared.shopperagent.domain.usecase

import com.cysanex.fid.android.domain.interactors.shopperagent.ObserveShopperAgentRecipesUseCase
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentRecipe
import com.cysanex.fid.android.shared.shopperagent.domain.ShopperAgentRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ObserveShopperAgentRecipesUseCaseImpl @Inject constructor(
    private val repository: ShopperAgentRepository
) : ObserveShopperAgentRecipesUseCase {
    /**
     * Not suspend, so the flow can be obtained outside a coroutine.
     */
    override operator fun invoke(): Flow<Set<ShopperAgentRecipe>> {
        return repository.recipes
    }
}
