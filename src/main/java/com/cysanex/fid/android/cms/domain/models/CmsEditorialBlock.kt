/*
 * Models editorial content blocks as one interface whose four shared properties each variant
 * overrides, with a data class per block kind. Kind-specific fields are nullable, and the Edito
 * and Header variants reuse the nested image and call-to-action classes.
 */
package com.cysanex.fid.android.cms.domain.models

import com.cysanex.fid.android.cms.data.entities.MobileEditorialTemplateType

interface CmsEditorialBlock {
    val templateId: String
    val contentId: Int
    val title: String?
    val shouldDisplayBlock: Boolean

    /**
     * Unlike the header variant, it holds a subtitle and legal mentions instead of a surtitle.
     */
    data class EditoAppBlock(
        override val templateId: String,
        override val contentId: Int,
        override val title: String?,
        override val shouldDisplayBlock: Boolean,
        val subtitle: String?,
        val description: String?,
        val legalMentions: String?,
        val image: MobileEditorialImageContainerDomain?,
        val primaryCTA: MobileEditorialCtaDomain?,
        val secondaryCTA: MobileEditorialCtaDomain?,
    ) : CmsEditorialBlock

    data class HeaderAppBlock(
        override val templateId: String,
        override val contentId: Int,
        override val title: String?,
        override val shouldDisplayBlock: Boolean,
        val surtitle: String?,
        val description: String?,
        val image: MobileEditorialImageContainerDomain?,
        val primaryCTA: MobileEditorialCtaDomain?,
        val secondaryCTA: MobileEditorialCtaDomain?,
    ) : CmsEditorialBlock

    data class HubAppBlock(
        override val templateId: String,
        override val contentId: Int,
        override val title: String?,
        override val shouldDisplayBlock: Boolean,
        val design: String?,
    ) : CmsEditorialBlock

    /**
     * queryId stays a nullable string; nothing here resolves it into products.
     */
    data class ProductListAppBlock(
        override val templateId: String,
        override val contentId: Int,
        override val title: String?,
        override val shouldDisplayBlock: Boolean,
        val description: String?,
        val queryId: String?,
    ) : CmsEditorialBlock

    /**
     * Holds only the shared fields, with no kind-specific content.
     */
    data class UnknownBlock(
        override val templateId: String,
        override val contentId: Int,
        override val title: String?,
        override val shouldDisplayBlock: Boolean,
    ) : CmsEditorialBlock

    /**
     * linkType is the only non-null field.
     */
    data class MobileEditorialCtaDomain(
        val uri: String?,
        val title: String?,
        val linkType: LinkDomain,
    )

    /**
     * A block's container may be null, but a present container always holds an image object, whose
     * own fields may all be null.
     */
    data class MobileEditorialImageContainerDomain(
        val templateId: MobileEditorialTemplateType,
        val title: String?,
        val image: MobileEditorialImageDomain,
    )

    /**
     * width and height have no defaults, so unknown sizes must be passed as null.
     */
    data class MobileEditorialImageDomain(
        val url: String?,
        val uri: String?,
        val alt: String?,
        val width: Int?,
        val height: Int?,
    )
}
