package com.cysanex.fid.android.product.domain.interactors

import com.cysanex.fid.android.domain.interactors.product.GetProductFlowUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.product.data.api.mapper.addHomeDeliveryFacilityServiceId
import com.cysanex.fid.android.product.data.api.mapper.addMarketplaceFacilityServiceId
import com.cysanex.fid.android.product.domain.repositories.ProductPlpRepository
import com.cysanex.fid.android.shared.marketplace.MarketplaceFeatureProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * One product as its list shows it, asked in the selected store service with home delivery (and
 * the marketplace when it is on), for the current slot.
 */
class ProductGetProductFlowUseCase @Inject constructor(
    private val repository: ProductPlpRepository,
    private val getSlotSliceUseCase: GetSlotSliceUseCase,
    private val marketplaceFeatureProvider: MarketplaceFeatureProvider,
) : GetProductFlowUseCase {

    override suspend fun invoke(param: GetProductFlowUseCase.Param): Flow<Result<ProductPlp>> {
        // Falls back to the default slot when none could be resolved
        val slotSlice = getSlotSliceUseCase().getOrNull() ?: "1A"
        val storeServices = param.storeService.addHomeDeliveryFacilityServiceId()
            .addMarketplaceFacilityServiceId(marketplaceFeatureProvider.isMarketplaceEnabled())
        return repository.getProduct(storeServices, param.gtin.value, slotSlice)
    }
}
