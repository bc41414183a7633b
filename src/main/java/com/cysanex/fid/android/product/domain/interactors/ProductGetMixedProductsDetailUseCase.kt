package com.cysanex.fid.android.product.domain.interactors

import com.cysanex.fid.android.domain.interactors.product.GetMixedProductsDetailUseCase
import com.cysanex.fid.android.domain.interactors.slot.SlotIdInteractor
import com.cysanex.fid.android.domain.models.product.Product
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import repositories.ProductPdpRepository
import results.ResultL

class ProductGetMixedProductsDetailUseCase @Inject constructor(
    private val repository: ProductPdpRepository,
    private val getSlotSliceUseCase: SlotIdInteractor
) : GetMixedProductsDetailUseCase {

    /**
     * The slot is read once per call, before the flow is returned, so a later slot change does not
     * reach that flow.
     */
    override suspend fun invoke(param: GetMixedProductsDetailUseCase.Param): Flow<ResultL<List<Product>>> {
        // Falls back to the default slot when the slot lookup fails
        val slotId = getSlotSliceUseCase().getOrNull() ?: "1A"
        // Each result is rebuilt because the element type changes. Success keeps only
        // mixedProductsList from the PDP payload, and Loading and Failure are recreated so they
        // carry the new type.
        return repository.getProductPdp(
            facilityServiceId = param.facilityServiceId,
            gtin = param.gtin,
            slotId = slotId
        ).map { result ->
            when (result) {
                is ResultL.Loading ->
                    ResultL.Loading()

                is ResultL.Failure ->
                    ResultL.Failure(
                        result.exception
                    )

                is ResultL.Success ->
                    ResultL.Success(
                        result.payload.mixedProductsList
                    )
            }
        }
    }
}
