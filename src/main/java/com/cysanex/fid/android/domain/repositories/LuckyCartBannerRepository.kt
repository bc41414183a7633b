package com.cysanex.fid.android.domain.repositories

import com.cysanex.fid.android.domain.models.luckycart.LuckyCartBannerDetails
import com.cysanex.fid.android.domain.models.luckycart.LuckyCartBanners
import com.cysanex.fid.android.domain.models.luckycart.LuckyCartPageType

/**
 * The LuckyCart game banners of a store, and the content of one banner's page.
 */
interface LuckyCartBannerRepository {
    suspend fun getBannersList(store: String?, storeType: String?): Result<LuckyCartBanners>

    suspend fun getBannerDetails(
        pageName: LuckyCartPageType,
        bannerType: String,
        store: String?,
        storeType: String?
    ): Result<LuckyCartBannerDetails>
}
