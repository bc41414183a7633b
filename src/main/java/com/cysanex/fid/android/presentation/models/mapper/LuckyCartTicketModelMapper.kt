/*
 * Builds a new LuckyCartTicketDomain that carries over only the receiver's image URL and
 * redirection URL.
 */
package com.cysanex.fid.android.presentation.models.mapper

import com.cysanex.fid.android.domain.models.LuckyCartTicketDomain

/**
 * Map LuckyCartTicketDomain to LuckyCartTicketDomain.
 */
fun LuckyCartTicketDomain.toLuckyCartTicketModel(): LuckyCartTicketDomain {
    return LuckyCartTicketDomain(
        imageUrl = this.imageUrl,
        redirectionUrl = this.redirectionUrl,
    )
}
