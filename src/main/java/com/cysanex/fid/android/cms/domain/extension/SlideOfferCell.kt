/*
 * Maps each block of a CMS carousel response to one SlideOfferCell, keeping the blocks' order.
 */
package com.cysanex.fid.android.cms.domain.extension

import com.cysanex.fid.android.cms.data.entities.CarouselsOffersCmsResponse
import com.cysanex.fid.android.cms.domain.models.SlideOfferCell

/**
 * A missing image gives a null url and alt, and creativeSlot is the one-based position, so index 2
 * becomes "3".
 */
fun CarouselsOffersCmsResponse.toDomain(): List<SlideOfferCell> = blocks.mapIndexed { index, offersDataResponse ->
    SlideOfferCell(
        urlImage = offersDataResponse.image?.image?.url,
        alt = offersDataResponse.image?.image?.alt,
        title = offersDataResponse.title,
        dates = offersDataResponse.dates,
        query = offersDataResponse.query,
        contentId = offersDataResponse.contentId,
        creativeSlot = (index + 1).toString()
    )
}
