package com.cysanex.fid.android.utilities.data.api.mappers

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
    // A missing response or missing data yields no page at all.
    val data = this?.data ?: return null
    return BrandPage(
        id = data.id.orEmpty(),
        beacons = data.beacons.getProductBeacons(),
        segments = data.segments.orEmpty().mapNotNull { it.toDomain(errorReporter, data.beacons) },
    )
}

fun BffBrandPageSegment.toDomain(
    errorReporter: com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter,
    beacons: Beacons?,
): BrandPageSegment? {
    // Unrecognised section types return null, so the caller's mapNotNull drops them instead of
    // failing.
    val type = BrandPageSectionType.fromBffName(type) ?: return null
    return when (type) {
        // The header is built even when the visual URL is absent, and it carries the page-level
        // beacons.
        BrandPageSectionType.BANNER_HEADER -> BrandPageSegment.BannerHeaderSegment(
            id = id.orEmpty(),
            item = OneAdItemsBannerConsolidated(
                visuals?.appMobile?.url,
                null,
                null,
                null,
                beacons.getProductBeacons(),
            ),
        )

        BrandPageSectionType.PRODUCT_BLOCK -> {
            // An entry whose product is null still counts as an item, holding a null product.
            val items = products.orEmpty().map { product ->
                OneAdProductConsolidated(
                    item = OneAdProducts(
                        product = product.product?.toDomain(
                            errorReporter = errorReporter,
                            scope2Beacons = beacons.getSpBeacons(product.beacons),
                        ),
                        scope2Beacons = product.beacons.getProductBeacons(),
                    ),
                )
            }
            // Only an empty or missing product list drops the block; entries with null products do
            // not.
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
