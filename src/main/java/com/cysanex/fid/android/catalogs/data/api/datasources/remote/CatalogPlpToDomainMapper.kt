package com.cysanex.fid.android.catalogs.data.api.datasources.remote

import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffFacetsObject
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffPlpResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffPlpResponseV2
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffSortsObject
import com.cysanex.fid.android.bff_data_shared.data.api.mapper.toDomain
import com.cysanex.fid.android.catalogs.domain.models.PlpProductResult
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.facet.Facet
import com.cysanex.fid.android.domain.models.product.facet.Sort
import com.cysanex.fid.android.shared.extension.isDrive
import com.cysanex.fid.android.shared.extension.isH1h3
import com.cysanex.fid.android.shared.extension.isLad
import com.cysanex.fid.android.domain.models.offer.CrfAnniversaryOverriddenFields
import com.cysanex.fid.android.domain.models.product.facet.SortField

fun BffPlpResponse?.toPlpProductResult(
    anniversaryOverridesProvider: ((String) -> CrfAnniversaryOverriddenFields?)?,
    errorReporter: ParsingErrorReporter
): Result<PlpProductResult> {
    // A null receiver fails before any field is read.
    if (this == null) return Result.failure(Throwable("Can't parse product from BffPlpResponse"))

    val products = data?.mapNotNull { it.product }?.mapNotNull {
        it.toDomain(errorReporter)
    } ?: return Result.failure(Throwable("Can't find products in response"))
    // Missing metadata gives 0 for the three counts and null for the next and previous page.
    val currentPage = metadata?.currentPage ?: 0
    val totalPages = metadata?.totalPages ?: 0
    val totalResult = metadata?.totalResults ?: 0
    val nextPage = metadata?.nextPage
    val prevPage = metadata?.previousPage

    return Result.success(
        PlpProductResult(
            products = products,
            currentPage = currentPage,
            pageCount = totalPages,
            totalProductCount = totalResult,
            nextPage = nextPage,
            previousPage = prevPage,
            facets = null
        ).filterOffersByChannel(),
    )
}


fun BffPlpResponseV2?.toPlpProductResultV2(
    anniversaryOverridesProvider: ((String) -> CrfAnniversaryOverriddenFields?)?,
    errorReporter: ParsingErrorReporter
): Result<PlpProductResult> {
    if (this == null) return Result.failure(Throwable("Can't parse product from BffPlpResponse"))

    // Products sit under data.products here, so either data or products being null makes this
    // fail.
    val products = data?.products?.mapNotNull { it.product }?.mapNotNull {
        it.toDomain(errorReporter)
    } ?: return Result.failure(Throwable("Can't find products in response"))
    val currentPage = metadata?.currentPage ?: 0
    val totalPages = metadata?.totalPages ?: 0
    val totalResult = metadata?.totalResults ?: 0
    val nextPage = metadata?.nextPage
    val prevPage = metadata?.previousPage

    // map facet from data?.bffAdvancedSearch
    val facets = data?.bffAdvancedSearch?.facets?.toFacet(errorReporter)

    // Filtering offers happens after the facets are built, so the facet's result count comes from
    // productsMetrics, not from the filtered offers.
    return Result.success(
        PlpProductResult(
            products = products,
            currentPage = currentPage,
            pageCount = totalPages,
            totalProductCount = totalResult,
            nextPage = nextPage,
            previousPage = prevPage,
            facets = facets
        ).filterOffersByChannel(),
    )
}

// Keeps only the offers whose service id fits their channel.
private fun PlpProductResult.filterOffersByChannel(): PlpProductResult = copy(
    products = products.map { product ->
        product.copy(
            offers = product.offers.filter { offer ->
                when (offer.channelType) {
                    // Offers with no channel type are dropped.
                    null -> false
                    // A null facilityServiceId makes the elvis yield false, so the offer is
                    // removed.
                    Offer.ChannelType.HOME_DELIVERY_NAL -> offer.facilityServiceId?.isLad ?: false
                    Offer.ChannelType.EXPRESS_DELIVERY -> offer.facilityServiceId?.isH1h3 ?: false
                    // Marketplace and physical-store offers are always removed.
                    Offer.ChannelType.MARKET_PLACE, Offer.ChannelType.PHYSICAL_STORE -> false
                    // Kept when the service id value is empty or isDrive holds. A null
                    // facilityServiceId fails both checks, so such an offer is dropped.
                    Offer.ChannelType.DRIVE_CLCV ->
                        offer.facilityServiceId?.value?.isEmpty() == true || offer.facilityServiceId?.isDrive == true
                }
            }
        )
    }
)

/**
 * A null list is treated as empty. Each sort with a field is kept, with the label defaulting to
 * empty and isSelected defaulting to false.
 */
private fun List<BffSortsObject>?.toSorts(parsingErrorReporter: ParsingErrorReporter): List<Sort> {
    return this.orEmpty()
        .mapNotNull { bffSortsObject ->
            bffSortsObject.field?.let {
                Sort(
                    field = SortField(it),
                    label = bffSortsObject.label.orEmpty(),
                    isSelected = bffSortsObject.selected ?: false
                )
            } ?: run {
                // Reports the missing value under key "field" with parent "sorts". Returning null
                // then lets mapNotNull drop that entry.
                parsingErrorReporter.report(
                    key = "field",
                    parentKey = "sorts",
                    value = bffSortsObject.field,
                )
                null
            }

        }
}

/**
 * Sorts and filters are mapped independently. The result count falls back to 0 when
 * productsMetrics or its totalResult is absent, and the two trailing booleans are always passed as
 * false.
 */
fun BffFacetsObject.toFacet(errorReporter: ParsingErrorReporter): Facet {

    val sorts = this.sorts.toSorts(errorReporter)

    val filters = this.filters.toDomain()

    return Facet(
        filters, sorts, productsMetrics?.totalResult ?: 0, false, false
    )
}
