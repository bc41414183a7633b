/*
 * Turns a store's CMS carousel answer into one SlideFooterCell per block, in block order, and lets
 * each block's link type choose the kind of link.
 */
package com.cysanex.fid.android.cms.domain.extension

import com.cysanex.fid.android.cms.data.entities.CarouselsCmsResponse
import com.cysanex.fid.android.cms.domain.models.ExternalLink
import com.cysanex.fid.android.cms.domain.models.InternalLink
import com.cysanex.fid.android.cms.domain.models.SlideFooterCell
import com.cysanex.fid.android.home.domain.accessors.LinkTypeEnum as LinkType

/**
 * creativeSlot counts from 1, so the third block gets "3".
 */
fun CarouselsCmsResponse.toDomain(): List<SlideFooterCell> = blocks.mapIndexed { index, block ->
    SlideFooterCell(
        urlImage = block.image?.image?.url,
        title = block.image?.title,
        link = when (LinkType.fromValue(block.linkType)) {
            LinkType.EXTERNAL -> ExternalLink(block.image?.title.orEmpty(), block.link?.uri)
            // An internal link prefers the deep link and falls back on the link's uri; any other
            // link type gives no link.
            LinkType.INTERNAL -> InternalLink(block.image?.title.orEmpty(), block.deepLink ?: block.link?.uri)
            else -> null
        },
        alt = block.image?.image?.alt,
        contentId = block.contentId,
        creativeSlot = (index + 1).toString(),
    )
}
