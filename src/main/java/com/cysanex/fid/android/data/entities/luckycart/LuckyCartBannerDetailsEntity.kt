package com.cysanex.fid.android.data.entities.luckycart

import androidx.annotation.Keep

/**
 * One LuckyCart banner: its picture, its name and what a tap on it does.
 */
@Keep
data class LuckyCartBannerDetailsEntity(
    val imageUrl: String?,
    val name: String?,
    val action: Action?,
) {
    /** A "query" action opens the products that [query] finds. */
    @Keep
    data class Action(
        val type: String?,
        val query: String?,
    )
}
