/*
 * Loads PLP products for the given GTINs across store services and returns them sorted by name. An
 * empty offer list fails early with EmptyListThrowable, without calling the slot use case or the
 * repository.
 */
package com.cysanex.fid.android.product.domain.interactors

import com.cysanex.fid.android.domain.interactors.product.GetProductsByGtinsUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.product.domain.repositories.ProductPlpRepository
import com.cysanex.fid.android.shared.io.EmptyListThrowable
import javax.inject.Inject

class ProductGetProductsByGtinsUseCase @Inject constructor(
    private val repository: ProductPlpRepository,
    private val getSlotSliceUseCase: GetSlotSliceUseCase
) : GetProductsByGtinsUseCase {

    override suspend operator fun invoke(
        param: GetProductsByGtinsUseCase.Params
    ): Result<List<ProductPlp>> {
        if (param.offerIds.isEmpty()) {
            return Result.failure(EmptyListThrowable())
        }
        // Because the elvis chain short-circuits, the slot use case runs only when param.slot is
        // null.
        val productsResult = repository.getProductsByGtins(
            storeServiceIds = param.storeServices,
            gtins = param.offerIds,
            // the given slot, else the current one, else the default slot id
            slotId = param.slot ?: getSlotSliceUseCase().getOrNull() ?: "1A"
        )
        return if (productsResult.isSuccess) {
            // sortedBy returns a new list, and its sort is stable, so products with equal names
            // keep the repository's order; names Pear then Apple come back as Apple then Pear.
            productsResult.getOrThrow().sortedBy { it.name }.let {
                Result.success<List<ProductPlp>>(it)
            }
        } else {
            // A failed result is returned unchanged, with the repository's original exception.
            productsResult
        }
    }
}
