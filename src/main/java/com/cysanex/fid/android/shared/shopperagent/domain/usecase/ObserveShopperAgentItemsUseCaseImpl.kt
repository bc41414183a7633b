/*
 * Hands callers the repository's flow of indexed item sets unchanged, with no mapping, filtering
 * or caching added here.
 */
package com.cysanex.fid.android.shared.shopperagent.domain.usecase

import com.cysanex.fid.android.domain.interactors.shopperagent.ObserveShopperAgentItemsUseCase
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentItemIndexed
import com.cysanex.fid.android.shared.shopperagent.domain.ShopperAgentRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ObserveShopperAgentItemsUseCaseImpl @Inject constructor(
    val repository: ShopperAgentRepository
) : ObserveShopperAgentItemsUseCase {
    /**
     * Not suspend, so callers can obtain the flow outside a coroutine.
     */
    override fun invoke(): Flow<Set<ShopperAgentItemIndexed>> {
        return repository.items
    }
}
