package com.cysanex.fid.android.data.entities.mapper

import com.cysanex.fid.android.data.entities.luckycart.LuckyCartBannerDetailsEntity
import com.cysanex.fid.android.data.entities.luckycart.LuckyCartBannersEntity
import com.cysanex.fid.android.domain.models.luckycart.LuckyCartBanners
import com.cysanex.fid.android.domain.models.luckycart.LuckyCartBannerDetails

/**
 * Tracking url and promotion code are always empty here. A missing image, name or action query
 * becomes an empty string.
 */
fun LuckyCartBannerDetailsEntity.toLuckyCartBanner(): LuckyCartBannerDetails {
    return LuckyCartBannerDetails(
        imageUrl = this.imageUrl.orEmpty(),
        name = this.name.orEmpty(),
        query = this.action?.query.orEmpty(),
        trackingUrl = "",
        promotionCode = ""
    )
}

/**
 * Null lists become empty lists, so callers never see null here.
 */
fun LuckyCartBannersEntity.toLuckyCartBanners(): LuckyCartBanners {
    return LuckyCartBanners(
        homePage = this.homePage ?: emptyList(),
        promotions = this.promotions ?: emptyList(),
        categories = this.categories ?: emptyList()
    )
}
