package com.cysanex.fid.android.domain.interactors.games.arsenal

import com.cysanex.fid.android.domain.interactors.UseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.models.HomeBannerDomain
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.domain.repositories.ArsenalGameRepository
import javax.inject.Inject

/**
 * The Arsenal game banners shown at the top of the home screen, as GetArsenalStoreBannersUseCase
 * gives the store page's: only once the remote config lookup succeeds, without the banners that
 * lack a game or an image URL.
 */
class GetArsenalTopBannersUseCase @Inject constructor(
    private val remoteConfigRepository: CheckRemoteConfigUseCase,
    private val arsenalGameRepository: ArsenalGameRepository
) : UseCase<List<HomeBannerDomain>> {
    override suspend operator fun invoke(): Result<List<HomeBannerDomain>> {
        val isEnabled = remoteConfigRepository(CheckRemoteConfigUseCase.Params(RemoteConfigTag.ArsenalTopBanner))
        if (isEnabled.isFailure) return Result.failure(Throwable("No Arsenal game available"))
        return arsenalGameRepository.fetchArsenalTopGameContent().fold(
            onSuccess = { list -> Result.success(list.filter { it.gameUrl.isNotBlank() && it.bannerUrl.isNotBlank() }) },
            onFailure = { Result.failure(Throwable("Could not fetch Arsenal")) }
        )
    }
}
