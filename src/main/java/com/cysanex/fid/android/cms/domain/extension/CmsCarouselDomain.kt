package com.cysanex.fid.android.cms.domain.extension

import cms.response.CmsBlockResponse
import cms.response.CmsCarouselResponse
import cms.response.CmsImageContainerResponse
import com.cysanex.fid.android.cms.domain.models.BlockDomainModel
import com.cysanex.fid.android.cms.domain.models.CarouselDomainModel
import com.cysanex.fid.android.cms.domain.models.CmsImageDomainModel
import com.cysanex.fid.android.cms.domain.models.ExternalLink
import com.cysanex.fid.android.cms.domain.models.ImageContainerDomainModel
import com.cysanex.fid.android.cms.domain.models.InternalLink
import com.cysanex.fid.android.cms.domain.models.LinkDomain
import com.cysanex.fid.android.shared.type.LinkType

/**
 * An unknown or missing link type gives null. The title comes from the image, not the block, and
 * falls back to an empty string, while the uri can stay null.
 */
private fun mapToLinkType(block: CmsBlockResponse): LinkDomain? = when (LinkType.fromValue(block.linkValue?.linkTypeValue)) {
    LinkType.EXTERNAL -> ExternalLink(block.imageValue?.titleValue ?: "", block.linkValue?.uriValue)
    LinkType.INTERNAL -> InternalLink(block.imageValue?.titleValue ?: "", block.linkValue?.uriValue)
    else -> null
}

/**
 * Blocks keep their order, and each gets its list position as its identifier.
 */
fun CmsCarouselResponse.toDomain() =
    CarouselDomainModel(
        title = dataValue.content.title,
        weight = dataValue.content.weight,
        blocks = dataValue.content.blocks.mapIndexed { i, block -> block.toDomain(i) }
    )

/**
 * i is the block's index in its list. It becomes a 1-based string, so index 0 gives "1".
 */
fun CmsBlockResponse.toDomain(i: Int): BlockDomainModel = BlockDomainModel(
    templateIdValue = templateIdValue,
    contentNumber = contentNumber,
    imageValue = imageValue?.toDomain(),
    esQueryIdValue = esQueryIdValue,
    titleValue = titleValue,
    weightValue = weightValue,
    daysValidity = validityDatesValue,
    isCardIdentifier = (i + 1).toString(),
    linkType = mapToLinkType(this)
)

/**
 * Copies the image fields one-to-one. Unlike the block's image, this image is read without a null
 * check.
 */
fun CmsImageContainerResponse.toDomain(): ImageContainerDomainModel = ImageContainerDomainModel(
    templateIdValue = templateIdValue,
    titleValue = titleValue,
    imageValue = CmsImageDomainModel(
        url = imageValue.url,
        alt = imageValue.alt,
        width = imageValue.width,
        height = imageValue.height,
        type = imageValue.type
    )
)
