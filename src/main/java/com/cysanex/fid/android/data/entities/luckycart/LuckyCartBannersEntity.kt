package com.cysanex.fid.android.data.entities.luckycart

import androidx.annotation.Keep

/**
 * The LuckyCart banner names offered on each page of the app; a page without banners may be null.
 */
@Keep
data class LuckyCartBannersEntity(
    val homePage: List<String>?,
    val promotions: List<String>?,
    val categories: List<String>?,
)
