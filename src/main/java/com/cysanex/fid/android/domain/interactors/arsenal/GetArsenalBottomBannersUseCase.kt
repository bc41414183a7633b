/*
 * Builds the bottom banner list in a fixed order: it stops unless the session is logged in, then
 * asks remote config about the bottom-banner tag, then fetches banners and keeps only usable ones.
 * Each stopping point returns a Result.failure with a short message instead of a partial list.
 */
package com.cysanex.fid.android.domain.interactors.arsenal

import app.account4.AuthSession
import auth.isLoggedIn
import com.cysanex.fid.android.data.repositories.ArsenalGameRepository
import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction
import com.cysanex.fid.android.domain.models.ArsenalBannerDomain
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import javax.inject.Inject
import app.remoteconfig.RemoteConfigEnabledUseCase

class GetArsenalBottomBannersUseCase @Inject constructor(
    private val remoteConfigRepository: RemoteConfigEnabledUseCase,
    private val arsenalGameRepository: ArsenalGameRepository,
    private val loginRepository: AuthSession
) : SuspendNullaryFunction<Result<List<ArsenalBannerDomain>>> {
    override suspend fun invoke(): Result<List<ArsenalBannerDomain>> {
        // This check runs before any remote call, so a logged-out session triggers no config
        // lookup or fetch. Its message matches the config failure, so callers cannot tell the two
        // apart.
        if (!(loginRepository.isLoggedIn())) {
            return Result.failure(Throwable("No Arsenal game available"))
        }
        val result = remoteConfigRepository.invoke(
            RemoteConfigEnabledUseCase.RemoteConfigParams(
                RemoteConfigTag.ArsenalBottomBanner
            )
        )
        // Only the success of the config lookup is checked, not its value
        return if (result.isSuccess) {
            val banners = arsenalGameRepository.fetchBanners()
            if (banners.isSuccess) {
                // getOrThrow cannot throw after the isSuccess check. A banner with a blank game or
                // image URL is dropped, so three banners where one has bannerUrl "  " give two.
                val arsenalGameBanners = banners.getOrThrow().filter {
                    it.gameUrl.isNotBlank() && it.bannerUrl.isNotBlank()
                }
                Result.success(arsenalGameBanners)
            } else {
                if (banners.exceptionOrNull() != null) {
                    // The repository's exception is replaced, so its type and cause do not reach
                    // the caller.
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
