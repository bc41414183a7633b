/*
 * Builds the request from three values read once per call: the selected service's facility id, the
 * current basket's gtins and the slot slice. It then filters the repository's answer.
 */
package com.cysanex.fid.android.product.domain.interactors

import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketUseCase
import com.cysanex.fid.android.domain.interactors.product.GetComplementaryProductsUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase
import com.cysanex.fid.android.domain.models.offer.ComplementaryProduct
import com.cysanex.fid.android.product.domain.repositories.ProductsManagementRepository
import com.cysanex.fid.android.shared.io.NoStoreServiceException
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * The products the products BFF finds complementary to those of the current basket, for the
 * selected store service and slot. With the parameter set, the products already in the basket are
 * left out.
 */
class ProductGetComplementaryProductsUseCase @Inject constructor(
    private val repository: ProductsManagementRepository,
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    private val observeBasketUseCase: ObserveBasketUseCase,
    private val getSlotSliceUseCase: GetSlotSliceUseCase,
) : GetComplementaryProductsUseCase {

    override suspend fun invoke(param: Boolean): Result<List<ComplementaryProduct>> {
        // Without a selected store service nothing is asked: the call fails with
        // NoStoreServiceException.
        val facilityServiceId = getServiceSelectionUseCase().getOrNull()?.storeService?.facilityServiceId
            ?: return Result.failure(NoStoreServiceException())
        // Only the basket's current value is taken, so later basket changes do not rerun the
        // request. An empty basket sends no product ids.
        val basketGtins = observeBasketUseCase().first().bffOffers.map { it.id.gtin }
        // A failed slot lookup sends a null slot id. Example: basket gtins A and B, an answer of A
        // and C, and param true give C only.
        return repository.getComplementaryProductList(
            storeServiceId = facilityServiceId,
            productIds = basketGtins.map { it.value },
            slotId = getSlotSliceUseCase().getOrNull()
        ).map { products ->
            if (param) products.filterNot { it.product.gtin in basketGtins } else products
        }
    }
}
