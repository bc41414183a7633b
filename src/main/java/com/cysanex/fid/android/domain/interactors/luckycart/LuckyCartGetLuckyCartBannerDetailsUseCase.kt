/*
 * Fetches the details of one banner, after a remote config lookup for the LuckyCartProducts tag
 * succeeds. invoke runs that lookup first, then calls getLuckyCartBanner. getLuckyCartBanner loads
 * the store's banner lists from the gateway and checks that the requested banner type is listed
 * for the requested page. Only then does it ask the repository for details. Failures from the
 * gateway, the repository or the page check come back as a failed Result.
 */
package com.cysanex.fid.android.domain.interactors.luckycart

import com.cysanex.fid.android.data.datasource.LuckyCartGateway
import com.cysanex.fid.android.domain.models.luckycart.LuckyCartBanners
import com.cysanex.fid.android.domain.models.luckycart.LuckyCartPageType
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.domain.repositories.LuckyCartBannerRepository
import com.cysanex.fid.android.shared.io.LuckyCartThrowable
import app.remoteconfig.RemoteConfigEnabledUseCase
import javax.inject.Inject

class LuckyCartGetLuckyCartBannerDetailsUseCase @Inject constructor(
    private val luckyCartBannerRepository: LuckyCartBannerRepository,
    private val luckyCartGateway: LuckyCartGateway,
    private val remoteConfigRepository: RemoteConfigEnabledUseCase,

) : GetLuckyCartBannerDetailsUseCase {

    /**
     * The when has no else branch, so each page type added later needs its own branch here before
     * this compiles.
     */
    fun LuckyCartBanners.getBannersForPage(type: LuckyCartPageType): List<String> = when (type) {
        LuckyCartPageType.HOME -> homePage
        LuckyCartPageType.PROMOTIONS -> promotions
        LuckyCartPageType.CATEGORIES -> categories
    }

    // Details are only requested when the banner is listed for the requested page
    private suspend fun getLuckyCartBanner(parameters: GetLuckyCartBannerDetailsUseCase.Param) =
        luckyCartGateway.getBanners(
            parameters.store,
            parameters.storeType
        )
            .fold(
                onSuccess = {
                    runCatching {
                        // Example: if the PROMOTIONS list is ["a", "b"] and bannerType is "c", the
                        // repository is not called and a LuckyCartThrowable failure is returned.
                        if (it.getBannersForPage(
                                parameters.pageName
                            ).contains(parameters.bannerType)
                        )
                            // The repository's Result is returned as is, and runCatching turns any
                            // exception thrown by the lookup or the repository into a failure.
                            luckyCartBannerRepository.getBannerDetails(
                                parameters.pageName,
                                parameters.bannerType,
                                parameters.store,
                                parameters.storeType
                            )
                        else
                            Result.failure(LuckyCartThrowable())
                    }
                        .getOrElse { Result.failure(it) }
                },
                onFailure = { Result.failure(it) }
            )

    /**
     * Only whether the remote config lookup succeeds decides if banners are fetched. getOrThrow
     * rethrows a failure so that runCatching wraps it again into the same kind of failed Result.
     */
    override suspend fun invoke(parameters: GetLuckyCartBannerDetailsUseCase.Param) =
        remoteConfigRepository(
            RemoteConfigEnabledUseCase.RemoteConfigParams(
                RemoteConfigTag.LuckyCartProducts
            )
        )
            .fold(
                onSuccess = {
                    runCatching { getLuckyCartBanner(parameters).getOrThrow() }
                        .fold(
                            onSuccess = { Result.success(it) },
                            onFailure = { Result.failure(it) }
                        )
                },
                onFailure = { Result.failure(it) }
            )
}
