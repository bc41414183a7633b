/*
 * Asks the repository to load more items and returns nothing, so callers must see any new items
 * through what the repository exposes, such as its item flow.
 */
package com.cysanex.fid.android.shared.shopperagent.domain.usecase

import com.cysanex.fid.android.domain.interactors.shopperagent.SeeMoreShopperAgentUseCase
import com.cysanex.fid.android.shared.shopperagent.domain.ShopperAgentRepository
import javax.inject.Inject

class SeeMoreShopperAgentUseCaseImpl @Inject constructor(
    val repository: ShopperAgentRepository
) : SeeMoreShopperAgentUseCase {
    override suspend operator fun invoke() {
        repository.seeMoreItems()
    }
}
