package com.cysanex.fid.android.cms.domain.extension

import com.cysanex.fid.android.cms.data.entities.HomeNalCmsResponse
import com.cysanex.fid.android.cms.data.entities.MiniHubBlockCmsResponse
import com.cysanex.fid.android.cms.domain.models.ExternalLink
import com.cysanex.fid.android.cms.domain.models.InternalLink
import com.cysanex.fid.android.cms.domain.models.LinkDomain
import com.cysanex.fid.android.cms.domain.models.MiniHubBlocks
import com.cysanex.fid.android.shared.type.LinkType

/**
 * Any link type other than EXTERNAL or INTERNAL gives null; both kinds use the image title as
 * display name, empty when absent, and the link uri as url.
 */
private fun MiniHubBlockCmsResponse.mapToLinkType(): LinkDomain? {
    val linkType = LinkType.toValue(this.link?.linkType)
    return when (linkType) {
        LinkType.EXTERNAL -> ExternalLink(
            displayName = image?.title.orEmpty(),
            url = this.link?.uri
        )
        LinkType.INTERNAL -> InternalLink(
            displayName = image?.title.orEmpty(),
            url = this.link?.uri
        )
        else -> null
    }
}

// Only the first mini hub is used, and only when it carries the app template
fun HomeNalCmsResponse.toDomain(): List<MiniHubBlocks>? {
    // An empty mini_hubs list, a different template or missing blocks makes the
    // result null.
    return this.data.mobilePages.mini_hubs.firstOrNull()?.takeIf {
        // Rank is the block's 1-based index as text, so the third block gets "3", while sequence
        // comes from contentId instead.
        it.templateId == "b66_mini_hub_app"
    }?.blocks?.mapIndexed { index, blocks ->
            MiniHubBlocks(
                url = blocks.image?.image?.url,
                text = blocks.image?.image?.alt,
                sequence = blocks.contentId.toString(),
                link = blocks.mapToLinkType(),
                rank = (index + 1).toString()
            )
        }
}
