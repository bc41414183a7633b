/*
 * Maps a CMS block into the two carousel presentation models, using null-safe calls so a block
 * without an image, or without an inner image, gets null URL and alt text.
 */
package com.cysanex.fid.android.cms.presentation.extension

import com.cysanex.fid.android.cms.domain.models.BlockDomainModel
import com.cysanex.fid.android.cms.presentation.models.CmsBottomCarouselModel
import com.cysanex.fid.android.cms.presentation.models.CmsTopCarouselModel

fun BlockDomainModel.toBottomCarouselModel() = CmsBottomCarouselModel(
    urlImage = image?.image?.url,
    alt = image?.image?.alt,
    contentId = contentId.toString(),
    creativeSlot = creativeSlot,
    title = title,
    dates = validityDates,
    query = esQueryId
)

/**
 * Unlike the bottom carousel, this one carries the block's link converted through
 * LinkDomain.toModel, and a missing link stays null.
 */
fun BlockDomainModel.toTopCarouselModel() = CmsTopCarouselModel(
    urlImage = image?.image?.url,
    alt = image?.image?.alt,
    contentId = contentId.toString(),
    creativeSlot = creativeSlot,
    linkModel = link?.toModel()
)
