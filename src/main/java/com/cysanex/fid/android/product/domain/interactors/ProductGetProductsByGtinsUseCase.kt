package com.cysanex.fid.android.product.domain.interactors

import app.basket2.OfferSlotUseCase
import com.cysanex.fid.android.domain.interactors.slot.SlotIdInteractor
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.product.domain.repositories.ProductPlpRepository
import com.cysanex.fid.android.shared.io.EmptyListThrowable
import javax.inject.Inject

class ProductGetProductsByGtinsUseCase @Inject constructor(
    private val repository: ProductPlpRepository,
    private val getSlotSliceUseCase: SlotIdInteractor
) : OfferSlotUseCase {

    override suspend operator fun invoke(
        param: OfferSlotUseCase.Param
    ): Result<List<ProductPlp>> {
        // An empty offer id list fails at once with EmptyListThrowable, so neither the slot lookup
        // nor the repository is called.
        if (param.offerIdList.isEmpty()) {
            return Result.failure(EmptyListThrowable())
        }
        val result1 = repository.getProductsByGtins(
            storeServiceIds = param.storeServiceList,
            gtins = param.offerIdList,
            // falls back to the default slot id when none is available
            slotId = getSlotSliceUseCase().getOrNull() ?: "1A"
        )
        // On success products are sorted by name; sortedBy is stable, so equal names keep
        // repository order. Failures pass through unchanged.
        val result2 = if (result1.isSuccess) {
            result1.getOrThrow().sortedBy { it.name }.let {
                Result.success<List<ProductPlp>>(it)
            }
        } else {
            result1
        }
        return result2
    }
}
