/*
 * Fetches the product for one facility service and GTIN from the PDP repository under the current
 * slot slice, and turns every emitted result into a result holding only that product's
 * mixedProductsList. The slot slice is looked up once per invoke, before the repository flow is
 * built, so each emission of the returned flow uses that same slot.
 */
package com.cysanex.fid.android.product.domain.interactors

import com.cysanex.fid.android.domain.interactors.product.GetMixedProductsDetailUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase
import com.cysanex.fid.android.domain.models.product.Product
import com.cysanex.fid.android.product.domain.repositories.ProductPdpRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.card.Result2

class ProductGetMixedProductsDetailUseCase @Inject constructor(
    private val repository: ProductPdpRepository,
    private val getSlotSliceUseCase: GetSlotSliceUseCase
) : GetMixedProductsDetailUseCase {

    override suspend fun invoke(param: GetMixedProductsDetailUseCase.Param): Flow<Result2<List<Product>>> {
        // Falls back to the default slot when the slot lookup fails
        val slotId = getSlotSliceUseCase().getOrNull() ?: "1A"
        return repository.getProductFlow(
            facilityServiceId = param.readFacilityServiceId().value,
            gtin = param.readGtin().value,
            slotSlice = slotId
        ).map { result ->
            when (result) {
                is Result2.Loading ->
                    Result2.Loading()

                is Result2.Failure ->
                    Result2.Failure(
                        result.error
                    )

                is Result2.Success ->
                    Result2.Success(
                        result.payload.mixedProductsList
                    )
            }
        }
    }
}
