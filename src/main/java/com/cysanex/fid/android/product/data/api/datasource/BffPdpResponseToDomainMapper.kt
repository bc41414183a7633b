package com.cysanex.fid.android.product.data.api.datasource

import app.search.ProductPdpResult
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCommonProduct
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffPdpResponse
import com.cysanex.fid.android.bff_data_shared.data.api.mapper.toDomain
import com.cysanex.fid.android.catalogs.data.api.datasources.remote.CatalogPdpProduct
import com.cysanex.fid.android.domain.models.offer.CrfAnniversaryOverriddenFields
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.Product2
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter

/**
 * The product page's answer: the product asked for and the products that come with it, each with
 * its offers; marketplace offers only while the marketplace is on. An answer without product
 * fails. The anniversary overrides apply to offers' discounts only; the product answer's offers
 * carry none.
 */
internal fun BffPdpResponse?.toDomain(
    errorReporter: ParsingErrorReporter,
    anniversaryOverridesProvider: ((String) -> CrfAnniversaryOverriddenFields?)?,
    isMarketplaceEnabled: Boolean,
): Result<ProductPdpResult> {
    val product = this?.data?.product?.toProductPdp(errorReporter, isMarketplaceEnabled)
        ?: return Result.failure(Throwable("Can't parse product from BffPdpResponse"))
    return Result.success(
        ProductPdpResult(
            primaryProduct = product,
            mixedProductsList = data?.mixedProducts.orEmpty().mapNotNull { it.toProductPdp(errorReporter, isMarketplaceEnabled) },
        )
    )
}

private fun BffCommonProduct.toProductPdp(errorReporter: ParsingErrorReporter, isMarketplaceEnabled: Boolean): Product2? =
    toDomain(errorReporter)
        ?.let { product ->
            if (isMarketplaceEnabled) product
            else product.copy(offers = product.offers.filter { it.channelType != Offer.ChannelType.MARKET_PLACE })
        }
        ?.let(::CatalogPdpProduct)
