/*
 * Declares a use case that takes a Param and yields LuckyCartBannerDetails.
 */
package com.cysanex.fid.android.domain.interactors.luckycart

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter
import com.cysanex.fid.android.domain.models.luckycart.LuckyCartBannerDetails
import com.cysanex.fid.android.domain.models.luckycart.LuckyCartPageType

interface GetLuckyCartBannerDetailsUseCase :
    UseCaseWithParameter<GetLuckyCartBannerDetailsUseCase.Param, LuckyCartBannerDetails> {
    /**
     * Page and banner type are required, while store and storeType may be null.
     */
    data class Param(
        val pageName: LuckyCartPageType,
        val bannerType: String,
        val store: String?,
        val storeType: String?,
    )
}
