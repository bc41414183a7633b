package com.cysanex.fid.android.domain.interactors.games.arsenal

import com.cysanex.fid.android.account.domain.extension.isConnected
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.domain.interactors.UseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.models.HomeBannerDomain
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.domain.repositories.ArsenalGameRepository
import javax.inject.Inject

/**
 * The Arsenal game banners shown at the bottom of the store page, as GetArsenalStoreBannersUseCase
 * gives the store page's top ones: for a signed-in customer only, once the remote config lookup
 * succeeds, without the banners that lack a game or an image URL.
 */
class GetArsenalBottomBannersUseCase @Inject constructor(
    private val remoteConfigRepository: CheckRemoteConfigUseCase,
    private val arsenalGameRepository: ArsenalGameRepository,
    private val loginRepository: LoginRepository,
) : UseCase<List<HomeBannerDomain>> {
    override suspend operator fun invoke(): Result<List<HomeBannerDomain>> {
        if (loginRepository.isConnected().not()) return Result.failure(Throwable("No Arsenal game available"))
        val isEnabled = remoteConfigRepository(CheckRemoteConfigUseCase.Params(RemoteConfigTag.ArsenalBottomBanner))
        if (isEnabled.isFailure) return Result.failure(Throwable("No Arsenal game available"))
        return arsenalGameRepository.fetchArsenalBottomGameContent().fold(
            onSuccess = { list -> Result.success(list.filter { it.gameUrl.isNotBlank() && it.bannerUrl.isNotBlank() }) },
            onFailure = { Result.failure(Throwable("Could not fetch Arsenal")) }
        )
    }
}
