/*
 * Declares a use case contract whose parameter bundles a page type, a banner type and an optional
 * store and store type, read back through getter functions.
 */
package com.cysanex.fid.android.domain.interactors.luckycart

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.luckycart.LuckyCartPageType
import com.cysanex.fid.android.domain.models.luckycart.LuckyCartBannerDetails

interface LuckyCartBannerDetailsUseCase : SuspendUnaryFunction<LuckyCartBannerDetailsUseCase.Param, LuckyCartBannerDetails> {
    /**
     * The fields are private, so callers reach them only through the getters below, and store and
     * storeType may be null.
     */
    data class Param(
        private val pageName: LuckyCartPageType,
        private val bannerType: String,
        private val store: String?,
        private val storeType: String?
    ) {
        fun getBannerTypeName() = bannerType

        fun getPageType() = pageName

        fun getStoreName() = store

        fun getStoreTypeName() = storeType
    }
}
