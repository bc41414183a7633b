/*
 * Toggles one shopper-agent item. It reads the ShopperAgentRecipes remote-config flag, asks the
 * repository to set the item to the opposite of its current isSelected, and drops newItems from
 * the response when the item was deselected.
 */
package com.cysanex.fid.android.shared.shopperagent.domain.usecase

import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.UpdateShopperAgentItemSelectionStateUseCase
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentItem
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentResponse
import com.cysanex.fid.android.shared.shopperagent.domain.ShopperAgentRepository
import javax.inject.Inject

class UpdateShopperAgentItemSelectionStateUseCaseImpl @Inject constructor(
    val repository: ShopperAgentRepository,
    private val checkRemoteConfigUseCase: CheckRemoteConfigUseCase,
) : UpdateShopperAgentItemSelectionStateUseCase {
    override suspend fun invoke(item: ShopperAgentItem): Result<ShopperAgentResponse> {
        // getOrDefault(false) means a failed config check excludes recipes instead of failing the
        // update.
        val includeRecipe = checkRemoteConfigUseCase(
            CheckRemoteConfigUseCase.Params(
                tag = RemoteConfigTag.ShopperAgentRecipes
            )
        ).getOrDefault(false)
        // Inverting the current state makes the call a toggle, so a selected item is sent with
        // false.
        val shouldSelect = !item.isSelected

        return repository.updateShopperAgentItemState(item, shouldSelect, includeRecipe)
            .mapCatching { response ->
                response.copy(newItems = if (shouldSelect) response.newItems else emptyList())
            }
    }
}
