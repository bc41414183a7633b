package com.cysanex.fid.android.catalogs.domain.interactors

import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.cysanex.fid.android.catalogs.domain.repositories.CatalogRepository
import com.cysanex.fid.android.domain.interactors.catalog.GetCatalogsProductDetailsUseCase
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.Product
import javax.inject.Inject
import product.offer.ProductOfferSelection

class CatalogsGetCatalogsProductDetailsUseCase @Inject constructor(
    private val repository: CatalogRepository,
    private val performance: LogicPerformance,
) : GetCatalogsProductDetailsUseCase {

    override suspend operator fun invoke(param: GetCatalogsProductDetailsUseCase.Param): Result<ProductOfferSelection> {

        performance.startTrace("get_product_details_catalogs")
        val productAndOffers = repository.getProduct(param.facilityServiceId.value, param.gtin.value)

        // mapCatching transforms only a successful result; a repository failure is returned as is.
        val result = productAndOffers.mapCatching { productOfferSelection ->
            productOfferSelection.copyWith(
                currentOfferSelected = productOfferSelection.productDetails.toCurrentOfferSelected(
                    param.isFromDrive
                )
            )
        }
        // Reached whether the repository succeeded or failed.
        performance.stopTrace()
        return result
    }

    // Picks the offer of the matching channel, or the first offer when none matches.
    private fun Product.toCurrentOfferSelected(isFromDrive: Boolean): Offer {
        val channelTypeToApply =
            if (isFromDrive) Offer.ChannelType.DRIVE_CLCV else Offer.ChannelType.PHYSICAL_STORE
        // Channels are compared by enum name, so an offer with a null channelType never matches.
        // offers must be non-empty: first() throws, and mapCatching turns that into a failed result.
        return offers.firstOrNull { it.channelType?.name == channelTypeToApply.name }
            ?: offers.first()
    }
}
