/*
 * Builds the store banner list like the bottom banner case but with no login check. It asks remote
 * config about the top-banner tag, then calls getBanners and keeps banners whose game and image
 * URLs are both non-blank. Each failed step returns a Result.failure with a short message.
 */
package com.cysanex.fid.android.domain.interactors.arsenal

import com.cysanex.fid.android.data.repositories.ArsenalGameRepository
import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction
import com.cysanex.fid.android.domain.models.ArsenalBannerDomain
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import javax.inject.Inject
import app.remoteconfig.RemoteConfigEnabledUseCase

class GetArsenalStoreBannersUseCase @Inject constructor(
    private val remoteConfigRepository: RemoteConfigEnabledUseCase,
    private val arsenalGameRepository: ArsenalGameRepository
) : SuspendNullaryFunction<Result<List<ArsenalBannerDomain>>> {
    override suspend fun invoke(): Result<List<ArsenalBannerDomain>> {
        val result = remoteConfigRepository.invoke(
            RemoteConfigEnabledUseCase.RemoteConfigParams(
                RemoteConfigTag.ArsenalTopBanner
            )
        )
        // Only the success of the config lookup is checked, not its value
        return if (result.isSuccess) {
            val banners = arsenalGameRepository.getBanners()
            if (banners.isSuccess) {
                // Filtering can leave an empty list, which is still returned as success rather
                // than as the "No Arsenal game available" failure.
                val arsenalGameBanners = banners.getOrThrow().filter {
                    it.gameUrl.isNotBlank() && it.bannerUrl.isNotBlank()
                }
                Result.success(arsenalGameBanners)
            } else {
                if (banners.exceptionOrNull() != null) {
                    // A failed fetch is reported only by this message, and the original exception
                    // and its cause are dropped.
                    Result.failure(Throwable("Could not fetch Arsenal"))
                } else {
                    Result.failure(Throwable("No Arsenal game available"))
                }
            }
        } else {
            Result.failure(Throwable("No Arsenal game available"))
        }
    }

}
