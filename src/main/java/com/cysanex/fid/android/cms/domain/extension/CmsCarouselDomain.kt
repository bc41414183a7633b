/*
 * Converts CMS carousel responses into domain models. The carousel mapper maps each block with its
 * list index. The block mapper maps its optional image and derives its link through the private
 * link helper. The image mapper copies the nested image fields one to one.
 */
package com.cysanex.fid.android.cms.domain.extension

import cms.response.CmsBlockResponse
import cms.response.CmsImageContainerResponse
import com.cysanex.fid.android.cms.data.entities.CmsCarouselResponse
import com.cysanex.fid.android.cms.domain.models.BlockDomainModel
import com.cysanex.fid.android.cms.domain.models.CarouselDomainModel
import com.cysanex.fid.android.cms.domain.models.CmsImageDomainModel
import com.cysanex.fid.android.cms.domain.models.ExternalLink
import com.cysanex.fid.android.cms.domain.models.ImageContainerDomainModel
import com.cysanex.fid.android.cms.domain.models.InternalLink
import com.cysanex.fid.android.cms.domain.models.LinkDomain
import com.cysanex.fid.android.home.domain.accessors.LinkTypeEnum as LinkType

/**
 * A missing link or link type reaches fromValue as an empty string. Only EXTERNAL and INTERNAL
 * produce a link, labelled with the image title (empty when the image or title is absent) and
 * carrying the possibly null URI; every other value gives null.
 */
private fun mapToLinkType(block: CmsBlockResponse): LinkDomain? = when (LinkType.fromValue(block.link?.linkType.orEmpty())) {
    LinkType.EXTERNAL -> ExternalLink(block.image?.title ?: "", block.link?.uri)
    LinkType.INTERNAL -> InternalLink(block.image?.title ?: "", block.link?.uri)
    else -> null
}

fun CmsCarouselResponse.toDomain() =
    CarouselDomainModel(
        templateId = data.carousel.templateId,
        contentId = data.carousel.contentId,
        blocks = data.carousel.blocks.mapIndexed { i, block -> block.toDomain(i) }
    )

/**
 * creativeSlot is the 1-based position of the block, so index 0 gives "1" and index 2 gives "3".
 */
fun CmsBlockResponse.toDomain(i: Int): BlockDomainModel = BlockDomainModel(
    templateId = templateId,
    contentId = contentId,
    image = image?.toDomain(),
    esQueryId = esQueryId,
    title = title,
    weight = weight,
    validityDates = validityDates,
    creativeSlot = (i + 1).toString(),
    link = mapToLinkType(this)
)

fun CmsImageContainerResponse.toDomain(): ImageContainerDomainModel = ImageContainerDomainModel(
    templateId = templateId,
    title = title,
    image = CmsImageDomainModel(
        url = image.url,
        uri = image.uri,
        alt = image.alt,
        width = image.width,
        height = image.height
    )
)
