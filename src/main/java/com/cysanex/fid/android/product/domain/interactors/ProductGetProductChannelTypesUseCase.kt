package com.cysanex.fid.android.product.domain.interactors

import com.cysanex.fid.android.domain.interactors.product.GetProductChannelTypesUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.product.domain.repositories.ProductsManagementRepository
import com.cysanex.fid.android.shared.io.NoStoreServiceException
import com.cysanex.fid.android.shared.marketplace.MarketplaceFeatureProvider
import javax.inject.Inject

/**
 * The channels (drive, home delivery, market place, ...) a product is offered on at the selected
 * store service, each once, in the order of its offers. The market place counts only while its
 * feature is on.
 */
class ProductGetProductChannelTypesUseCase @Inject constructor(
    private val productsManagementRepository: ProductsManagementRepository,
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    private val marketplaceFeatureProvider: MarketplaceFeatureProvider,
) : GetProductChannelTypesUseCase {

    override suspend fun getProductChannelTypesByGtin(gtin: String): Result<List<Offer.ChannelType>> {
        val facilityServiceId = getServiceSelectionUseCase().getOrNull()?.storeService?.facilityServiceId
            ?: return Result.failure(NoStoreServiceException())
        val isMarketplaceEnabled = marketplaceFeatureProvider.isMarketplaceEnabled()
        return productsManagementRepository.getPdpProduct(gtin, facilityServiceId).map { product ->
            product.offers.mapNotNull { it.channelType }
                .filter { isMarketplaceEnabled || it != Offer.ChannelType.MARKET_PLACE }
                .distinct()
        }
    }
}
