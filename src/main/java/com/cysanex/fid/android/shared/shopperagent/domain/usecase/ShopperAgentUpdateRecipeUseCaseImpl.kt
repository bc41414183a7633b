/*
 * Toggles one recipe's selection. It reads the ShopperAgentRecipes remote-config flag, inverts the
 * caller's current state, and sends both to the repository along with moveToBottom, clearing
 * newItems from the result after a deselection.
 */
package com.cysanex.fid.android.shared.shopperagent.domain.usecase

import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.ShopperAgentUpdateRecipeUseCase
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentResponse
import com.cysanex.fid.android.shared.shopperagent.domain.ShopperAgentRepository
import javax.inject.Inject

class ShopperAgentUpdateRecipeUseCaseImpl @Inject constructor(
    private val repository: ShopperAgentRepository,
    private val checkRemoteConfigUseCase: CheckRemoteConfigUseCase,
) : ShopperAgentUpdateRecipeUseCase {

    override suspend fun invoke(params: ShopperAgentUpdateRecipeUseCase.Params): Result<ShopperAgentResponse> {
        // If the config lookup fails, this yields false instead of failing the whole call.
        val includeRecipe = checkRemoteConfigUseCase(
            CheckRemoteConfigUseCase.Params(
                tag = RemoteConfigTag.ShopperAgentRecipes
            )
        ).getOrDefault(false)

        // params.isSelected holds the current state, so true here requests deselection.
        val isSelected = !params.isSelected

        // A repository failure passes through unchanged. On success after a deselection, only
        // newItems is replaced by an empty list.
        return repository.updateRecipe(
            params.recipeId,
            isSelected,
            includeRecipe,
            params.moveToBottom
        ).mapCatching { response ->
            response.copy(newItems = if (isSelected) response.newItems else emptyList())
        }
    }
}
