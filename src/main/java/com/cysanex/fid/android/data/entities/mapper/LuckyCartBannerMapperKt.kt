package com.cysanex.fid.android.data.entities.mapper

import com.cysanex.fid.android.data.entities.luckycart.LuckyCartBannerDetailsEntity
import com.cysanex.fid.android.data.entities.luckycart.LuckyCartBannersEntity
import com.cysanex.fid.android.domain.models.luckycart.LuckyCartBanners
import luckycart.LuckyCartBanner

/**
 * Category id and promotion label are always empty here. A missing image, name or action query
 * becomes an empty string.
 */
fun LuckyCartBannerDetailsEntity.toLuckyCartBanner(): LuckyCartBanner {
    return LuckyCartBanner(
        imageUrl = this.imageUrl.orEmpty(),
        name = this.name.orEmpty(),
        action = this.action?.query.orEmpty(),
        idCategory = "",
        promotionLabel = ""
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
