/*
 * Fetches a product detail page as a flow and reshapes each emission into a pair of the primary
 * product and its mixed products list. The facility service id and GTIN are read from the param,
 * and the slot slice is resolved before the repository flow is built. Every Result2 state is
 * mapped: success becomes the pair, failure keeps its error, and loading stays loading.
 */
package com.cysanex.fid.android.product.domain.interactors

import app.card.Result2
import app.search.ProductPdpResult
import com.cysanex.fid.android.domain.interactors.product.GetProductPdpUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase
import com.cysanex.fid.android.domain.models.product.Product2
import com.cysanex.fid.android.product.domain.repositories.ProductPdpRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ProductGetProductPdpUseCase @Inject constructor(
    private val repository: ProductPdpRepository,
    private val getSlotSliceUseCase: GetSlotSliceUseCase
) : GetProductPdpUseCase {

    override suspend operator fun invoke(
        param: GetProductPdpUseCase.Param
    ): Flow<Result2<Pair<Product2, List<Product2>>>> {
        val facilityServiceId: String = param.readFacilityServiceId().value
        val gtin: String = param.readGtin().value
        // The slot slice is resolved once, when invoke runs, so collecting the returned flow later
        // keeps that slot even if the current slot changes.
        val pdpResponse: Flow<Result2<ProductPdpResult>> = repository.getProductFlow(
            facilityServiceId = facilityServiceId,
            gtin = gtin,
            // falls back to the default slot id when none is available
            slotSlice = getSlotSliceUseCase().getOrNull() ?: "1A"
        )
        // Each state is rebuilt because the payload type changes from ProductPdpResult to the
        // pair, so the original Failure and Loading instances cannot be passed through.
        return pdpResponse.map { productPdpResult ->
            when (productPdpResult) {
                is Result2.Success -> {
                    // The pair order is fixed: first is the primary product, second is the mixed
                    // products list.
                    Result2.Success(
                        payload = Pair(
                            productPdpResult.payload.primaryProduct,
                            productPdpResult.payload.mixedProductsList
                        )
                    )
                }

                is Result2.Failure -> Result2.Failure(productPdpResult.error)
                is Result2.Loading -> Result2.Loading()
            }
        }
    }
}
