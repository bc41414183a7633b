package com.cysanex.fid.android.data.datasource

import com.cysanex.fid.android.domain.models.luckycart.LuckyCartBanners
import com.cysanex.fid.android.domain.repositories.LuckyCartBannerRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hands the game banners of a store to the domain: the repository's answer as it is.
 */
@Singleton
class LuckyCartGateway @Inject constructor(
    private val luckyCartBannerRepository: LuckyCartBannerRepository,
) {

    suspend fun getBanners(storeId: String?, storeType: String?): Result<LuckyCartBanners> =
        luckyCartBannerRepository.getBannersList(storeId, storeType)
}
