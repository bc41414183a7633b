/*
 * Clears the selection for every given item in one repository call, passing whether recipes are
 * included as read from the ShopperAgentRecipes remote-config flag. Unlike the single-item
 * toggles, the response is returned as it is, so any newItems it carries are kept.
 */
package com.cysanex.fid.android.shared.shopperagent.domain.usecase

import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.UnSelectAllShopperAgentUseCase
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentItem
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentResponse
import com.cysanex.fid.android.shared.shopperagent.domain.ShopperAgentRepository
import javax.inject.Inject

class UnSelectAllShopperAgentUseCaseImpl @Inject constructor(
    val repository: ShopperAgentRepository,
    private val checkRemoteConfigUseCase: CheckRemoteConfigUseCase,
) : UnSelectAllShopperAgentUseCase {
    override suspend fun invoke(list: List<ShopperAgentItem>): Result<ShopperAgentResponse> {
        // If the config lookup fails, this gives false rather than an error.
        val includeRecipe = checkRemoteConfigUseCase(
            CheckRemoteConfigUseCase.Params(
                tag = RemoteConfigTag.ShopperAgentRecipes
            )
        ).getOrDefault(false)

        return repository.unSelectAll(list, includeRecipe)
    }
}
