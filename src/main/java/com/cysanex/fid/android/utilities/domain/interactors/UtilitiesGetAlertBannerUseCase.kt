/*
 * Finds the home-screen alert banner by first running the remote config check for the AlertBanners
 * tag, then loading banners from UtilitiesRepository and picking the first one whose contentId is
 * HOME_APP. A failed config check, a failed repository call or a missing match each comes back as
 * a failed Result.
 */
package com.cysanex.fid.android.utilities.domain.interactors

import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetAlertBannerUseCase
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.domain.utilities.AlertBanner
import javax.inject.Inject
import com.cysanex.fid.android.domain.repositories.UtilitiesRepository

class UtilitiesGetAlertBannerUseCase @Inject constructor(
    private val remoteConfig: CheckRemoteConfigUseCase,
    private val utilitiesRepository: UtilitiesRepository
) : GetAlertBannerUseCase {

    override suspend fun invoke(metiRef: String?): Result<AlertBanner> {
        val remoteConfigEnabled = remoteConfig(
            RemoteConfigEnabledUseCase.RemoteConfigParams(
                tag = RemoteConfigTag.AlertBanners
            )
        )
        // Only a failed remote config lookup stops the request; its value is not used
        remoteConfigEnabled.onFailure { return Result.failure(it) }

        // A null metiRef falls back to defaultBannerKey, so the repository always gets a key.
        val banners = utilitiesRepository.getAlertBanners(metiRef ?: defaultBannerKey)
        // This early return is what keeps the getOrThrow below from throwing.
        banners.onFailure { return Result.failure(it) }

        // If no banner has content id HOME_APP, a failed Result holding NoSuchElementException is
        // returned.
        val banner = banners.getOrThrow().firstOrNull { it.contentId == HOME_APP }
            ?: return Result.failure(NoSuchElementException("No alert banner with content id $HOME_APP"))
        return Result.success(banner)
    }

    companion object {
        /**
         * The key used when the caller passes no metiRef.
         */
        const val defaultBannerKey = "6"
        const val HOME_APP = "home_app"
    }
}
