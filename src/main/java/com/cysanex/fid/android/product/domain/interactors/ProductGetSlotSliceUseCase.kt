package com.cysanex.fid.android.product.domain.interactors

import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketFromCacheUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotStoreUseCase
import javax.inject.Inject

/**
 * The availability slice of the slot chosen, else of the slot booked in the cached basket; a
 * failure when neither has one.
 */
class ProductGetSlotSliceUseCase @Inject constructor(
    private val getSlotStoreUseCase: GetSlotStoreUseCase,
    private val retrieveBasketFromCacheUseCase: RetrieveBasketFromCacheUseCase
) : GetSlotSliceUseCase {

    override suspend fun invoke(): Result<String> {
        getSlotStoreUseCase().getOrNull()?.slice?.takeIf { it.isNotBlank() }?.let { return Result.success(it) }
        return retrieveBasketFromCacheUseCase().mapCatching { basket ->
            basket.slot.sliceId.takeIf { it.isNotBlank() } ?: throw NoSuchElementException("No slot slice")
        }
    }
}
