/*
 * Marks the shopper agent processed in the repository and, only when that succeeds, runs a fresh
 * item fetch.
 */
package com.cysanex.fid.android.shared.shopperagent.domain.usecase

import com.cysanex.fid.android.domain.interactors.shopperagent.FetchShopperAgentItemsUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.SetShopperAgentProcessedUseCase
import com.cysanex.fid.android.shared.shopperagent.domain.ShopperAgentRepository
import javax.inject.Inject

class SetShopperAgentProcessedUseCaseImpl @Inject constructor(
    private val shopperAgentRepository: ShopperAgentRepository,
    private val fetchShopperAgentItemsUseCase: FetchShopperAgentItemsUseCase
) : SetShopperAgentProcessedUseCase {
    override suspend fun invoke(): Result<Unit> {
        val result = shopperAgentRepository.setShopperAgentProcessed()
        // The fetch's outcome is ignored, so a failed refetch leaves the returned result
        // unchanged, and a failed update skips the refetch.
        result.onSuccess { fetchShopperAgentItemsUseCase() }
        return result
    }
}
