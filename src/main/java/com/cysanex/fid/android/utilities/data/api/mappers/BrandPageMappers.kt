/*
 * Turns a brand page response into a domain BrandPage by mapping each segment according to its
 * section type. Segments of unknown type, and product blocks left with no products, are dropped
 * instead of failing the whole page. The page-level beacons are passed down into every segment.
 */
package com.cysanex.fid.android.utilities.data.api.mappers

import app.mapper.toBeacons
import app.mapper.toProductBeacons
import com.cysanex.fid.android.bff_data_shared.data.api.entities.Beacons
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffBrandPageResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffBrandPageSegment
import com.cysanex.fid.android.bff_data_shared.data.api.mapper.toDomain
import com.cysanex.fid.android.domain.utilities.OneAdItemsBannerConsolidated
import com.cysanex.fid.android.domain.utilities.OneAdProductConsolidated
import com.cysanex.fid.android.domain.utilities.OneAdProducts
import com.cysanex.fid.android.domain.utilities.brandpage.BrandPage
import com.cysanex.fid.android.domain.utilities.brandpage.BrandPageSectionType
import com.cysanex.fid.android.domain.utilities.brandpage.BrandPageSegment

fun BffBrandPageResponse?.toDomain(errorReporter: com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter): BrandPage? {
    // A null response or null data gives no page at all, rather than an empty one.
    val data = this?.data ?: return null
    return BrandPage(
        brandPageId = data.id.orEmpty(),
        beacons = toBeacons(data.beacons),
        segments = data.segments.orEmpty().mapNotNull { it.toDomain(errorReporter, data.beacons) },
    )
}

fun BffBrandPageSegment.toDomain(
    errorReporter: com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter,
    beacons: Beacons?,
): BrandPageSegment? {
    // An unresolvable type name makes this segment null, and the page's mapNotNull drops it.
    val type = BrandPageSectionType.fromBffName(type) ?: return null
    return when (type) {
        // The header banner carries only the mobile visual URL and the page beacons; the other
        // three positions are null.
        BrandPageSectionType.BANNER_HEADER -> BrandPageSegment.BannerHeaderSegment(
            id = id.orEmpty(),
            banner = OneAdItemsBannerConsolidated(
                visuals?.appMobile?.url,
                null,
                null,
                null,
                toBeacons(beacons),
            ),
        )

        BrandPageSectionType.PRODUCT_BLOCK -> {
            // An entry stays even when its inner product is null; the attached product beacons
            // combine page and entry beacons.
            val items = products.orEmpty().map { product ->
                OneAdProductConsolidated(
                    oneAdProducts = OneAdProducts(
                        product = product.product?.toDomain(errorReporter)
                            ?.copy(criteoProduct = toProductBeacons(beacons, product.beacons)),
                        beacons = toBeacons(product.beacons),
                    ),
                )
            }
            // A missing or empty product list removes the whole block from the page.
            if (items.isEmpty()) {
                null
            } else {
                BrandPageSegment.ProductBlockSegment(
                    id = id.orEmpty(),
                    title = title,
                    products = items,
                )
            }
        }

        BrandPageSectionType.LEGAL_NOTICE -> BrandPageSegment.LegalNoticeSegment(
            id = id.orEmpty(),
            title = title,
            content = content,
        )
    }
}
