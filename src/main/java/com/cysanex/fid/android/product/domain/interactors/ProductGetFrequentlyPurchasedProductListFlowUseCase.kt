/*
 * Adapts the shared frequently-purchased use case to this module: it resolves the current slot
 * slice, then passes the store, store service, that slice and the loyalty card id from the
 * parameter to the repository. The repository's flow is returned unchanged.
 */
package com.cysanex.fid.android.product.domain.interactors

import com.cysanex.fid.android.domain.interactors.product.GetFrequentlyPurchasedProductListFlowUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.product.domain.repositories.FrequentlyPurchasedProductListRepository
import com.cysanex.fid.android.core.types.Resource
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

internal class ProductGetFrequentlyPurchasedProductListFlowUseCase @Inject constructor(
    private val repository: FrequentlyPurchasedProductListRepository,
    private val getSlotSliceUseCase: GetSlotSliceUseCase
) : GetFrequentlyPurchasedProductListFlowUseCase {

    /**
     * Suspends only while resolving the slot slice; the returned flow does no network work until
     * it is collected.
     */
    override suspend fun invoke(param: Param): Flow<Resource<List<Offer>>> {
        // Falls back to slot slice "1A" when the current one cannot be obtained
        val slotSlice = getSlotSliceUseCase().getOrNull() ?: "1A"
        return repository.getFrequentlyPurchasedProductListFlow(
            param.store,
            param.storeService,
            slotSlice,
            param.loyaltyCardId
        )
    }
}
