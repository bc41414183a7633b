package com.cysanex.fid.android.data.entities.luckycart

import androidx.annotation.Keep

/**
 * The LuckyCart game ticket of a confirmed order: the picture to show and the game page it opens.
 */
@Keep
data class LuckyCartTicketEntity(
    val imageUrl: String?,
    val redirectionUrl: String?,
)
