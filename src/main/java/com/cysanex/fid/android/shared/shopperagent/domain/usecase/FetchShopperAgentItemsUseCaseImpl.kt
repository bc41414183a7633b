/*
 * Fetches shopper agent items through the repository, with a remote config flag deciding whether
 * recipes are requested too. The flag is read first, and then the fetch runs with it.
 */
package com.cysanex.fid.android.shared.shopperagent.domain.usecase

import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.FetchShopperAgentItemsUseCase
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.shared.shopperagent.domain.ShopperAgentRepository
import javax.inject.Inject

class FetchShopperAgentItemsUseCaseImpl @Inject constructor(
    private val shopperAgentRepository: ShopperAgentRepository,
    private val checkRemoteConfigUseCase: CheckRemoteConfigUseCase,
) : FetchShopperAgentItemsUseCase {
    override suspend fun invoke(): Result<Unit> {
        // A failed flag lookup yields false, so the fetch still runs but without recipes instead
        // of failing.
        val includeRecipes = checkRemoteConfigUseCase(
            CheckRemoteConfigUseCase.Params(RemoteConfigTag.ShopperAgentRecipes),
        ).getOrDefault(false)

        return shopperAgentRepository.fetchItems(includeRecipes)
    }
}
