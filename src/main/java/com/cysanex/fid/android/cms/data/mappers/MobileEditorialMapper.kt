/*
 * Turns the CMS editorial page into domain models. The page mapper maps each block through the
 * block mapper, which picks the domain block by template. The block mapper then hands the block's
 * image container and its two calls to action to the image and link mappers. Missing or unreadable
 * optional parts become null instead of failing: a null template counts as UNKNOWN, and an image
 * container without an image or a link of an unknown type is dropped.
 */
package com.cysanex.fid.android.cms.data.mappers

import com.cysanex.fid.android.cms.data.entities.MobileEditorialBlock
import com.cysanex.fid.android.cms.data.entities.MobileEditorialCta
import com.cysanex.fid.android.cms.data.entities.MobileEditorialData
import com.cysanex.fid.android.cms.data.entities.MobileEditorialImageContainer
import com.cysanex.fid.android.cms.data.entities.MobileEditorialTemplateType
import com.cysanex.fid.android.cms.domain.models.CmsEditorialBlock
import com.cysanex.fid.android.cms.domain.models.ExternalLink
import com.cysanex.fid.android.cms.domain.models.InternalLink
import com.cysanex.fid.android.cms.domain.models.MobileEditorialDomain

/**
 * The editorial page and its blocks, in their order. A block of a template the app doesn't know
 * becomes an UnknownBlock, which is not displayed.
 */
fun MobileEditorialData.toDomain() = MobileEditorialDomain(
    templateId = templateId,
    contentId = contentId,
    id = id,
    blocks = blocks.map { it.toDomain() }
)

/**
 * Picks the domain block from the template: header, edito, product list and hub blocks are all
 * shown, and every other template falls through to the else branch.
 */
private fun MobileEditorialBlock.toDomain(): CmsEditorialBlock {
    // A block with no templateId is treated as UNKNOWN, so it ends in the else branch with
    // "UNKNOWN" as its templateId.
    val template = templateId ?: MobileEditorialTemplateType.UNKNOWN
    return when (template) {
        // cta1 becomes the primary call to action and cta2 the secondary one; each is null when
        // absent or of an unknown link type.
        MobileEditorialTemplateType.HEADER_APP -> CmsEditorialBlock.HeaderAppBlock(
            templateId = template.name,
            contentId = contentId,
            title = title,
            shouldDisplayBlock = true,
            surtitle = surtitle,
            description = description,
            image = image?.toDomain(),
            primaryCTA = cta1?.toDomain(),
            secondaryCTA = cta2?.toDomain()
        )

        // Carries the same image and calls to action as a header block, but with a subtitle and
        // legal mentions instead of a surtitle.
        MobileEditorialTemplateType.EDITO_APP -> CmsEditorialBlock.EditoAppBlock(
            templateId = template.name,
            contentId = contentId,
            title = title,
            shouldDisplayBlock = true,
            subtitle = subtitle,
            description = description,
            legalMentions = legalMentions,
            image = image?.toDomain(),
            primaryCTA = cta1?.toDomain(),
            secondaryCTA = cta2?.toDomain()
        )

        // Carries a queryId but no image or calls to action.
        MobileEditorialTemplateType.PRODUCT_LIST_APP -> CmsEditorialBlock.ProductListAppBlock(
            templateId = template.name,
            contentId = contentId,
            title = title,
            shouldDisplayBlock = true,
            description = description,
            queryId = queryId
        )

        // Keeps only its design besides the common fields.
        MobileEditorialTemplateType.HUB_APP -> CmsEditorialBlock.HubAppBlock(
            templateId = template.name,
            contentId = contentId,
            title = title,
            shouldDisplayBlock = true,
            design = design
        )

        else -> CmsEditorialBlock.UnknownBlock(
            templateId = template.name,
            contentId = contentId,
            title = title,
            shouldDisplayBlock = false
        )
    }
}

/** A call to action of an unknown link type is left out. */
private fun MobileEditorialCta.toDomain(): CmsEditorialBlock.MobileEditorialCtaDomain? {
    // Matches linkType exactly against "external" and "internal"; any other value, null included,
    // returns null for the whole call to action.
    val link = when (linkType) {
        "external" -> ExternalLink(title.orEmpty(), uri)
        "internal" -> InternalLink(title.orEmpty(), uri)
        else -> return null
    }
    // A missing title stays null on the call to action but becomes an empty string inside its
    // link.
    return CmsEditorialBlock.MobileEditorialCtaDomain(uri = uri, title = title, linkType = link)
}

/**
 * Returns null when the container has no image, even if it has a title; a missing template becomes
 * UNKNOWN.
 */
private fun MobileEditorialImageContainer.toDomain(): CmsEditorialBlock.MobileEditorialImageContainerDomain? {
    val picture = image ?: return null
    // Width and height come as strings, and toIntOrNull turns a non-numeric value such as "100px"
    // into null instead of throwing.
    return CmsEditorialBlock.MobileEditorialImageContainerDomain(
        templateId = templateId ?: MobileEditorialTemplateType.UNKNOWN,
        title = title,
        image = CmsEditorialBlock.MobileEditorialImageDomain(
            url = picture.url,
            uri = picture.uri,
            alt = picture.alt,
            width = picture.width?.toIntOrNull(),
            height = picture.height?.toIntOrNull()
        )
    )
}
