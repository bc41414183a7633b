/*
 * Maps a ticket entity to its domain form, turning a null image or redirection url into an empty
 * string.
 */
package com.cysanex.fid.android.data.entities.mapper

import com.cysanex.fid.android.data.entities.luckycart.LuckyCartTicketEntity
import com.cysanex.fid.android.domain.models.LuckyCartTicketDomain

internal fun LuckyCartTicketEntity.toLuckyCartTicketDomain(): LuckyCartTicketDomain {
    return LuckyCartTicketDomain(
        imageUrl = this.imageUrl.orEmpty(),
        redirectionUrl = this.redirectionUrl.orEmpty(),
    )
}
