/*
 * Defines the closed set of brand-page segment kinds. Each kind has a string id and its own
 * nullable content. Because the interface is sealed, the consolidation code can use an exhaustive
 * when over these kinds.
 */
package com.cysanex.fid.android.domain.utilities.brandpage

import com.cysanex.fid.android.domain.utilities.OneAdItemsBannerConsolidated
import com.cysanex.fid.android.domain.utilities.OneAdProductConsolidated

sealed interface BrandPageSegment {
    /**
     * Every segment kind must provide this id.
     */
    val id: String

    data class BannerHeaderSegment(
        override val id: String, val banner: OneAdItemsBannerConsolidated? = null
    ) : BrandPageSegment

    data class ProductBlockSegment(
        override val id: String, val title: String?, val products: List<OneAdProductConsolidated>
    ) : BrandPageSegment

    data class LegalNoticeSegment(
        override val id: String, val title: String?, val content: String?
    ) : BrandPageSegment

    /**
     * Unlike the other three kinds, Block has no matching BrandPageSectionType code, and all of
     * its content fields are nullable.
     */
    data class Block(
        override val id: String,
        val title: String?,
        val imageUrl: String?,
        val content: String?,
        val callToAction: String?
    ) : BrandPageSegment
}
