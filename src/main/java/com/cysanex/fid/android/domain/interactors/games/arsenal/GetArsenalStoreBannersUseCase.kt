/*
 * Returns Arsenal store banners, gated by a remote config lookup for the ArsenalTopBanner tag. If
 * the lookup succeeds, store game content is fetched and only usable entries are kept. Every other
 * path returns a failure with a fixed message.
 */
package com.cysanex.fid.android.domain.interactors.games.arsenal

import com.cysanex.fid.android.domain.interactors.UseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.models.HomeBannerDomain
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.domain.repositories.ArsenalGameRepository
import javax.inject.Inject

class GetArsenalStoreBannersUseCase @Inject constructor(
    private val remoteConfigRepository: CheckRemoteConfigUseCase,
    private val arsenalGameRepository: ArsenalGameRepository
) : UseCase<List<HomeBannerDomain>> {
    override suspend operator fun invoke(): Result<List<HomeBannerDomain>> {
        val isEnabled = remoteConfigRepository(CheckRemoteConfigUseCase.Params(RemoteConfigTag.ArsenalTopBanner))
        // Only a successful remote config lookup is required; its value is not checked
        if (isEnabled.isSuccess) {
            // Entries with a blank gameUrl or bannerUrl are dropped. If all are dropped, the
            // result is still a success holding an empty list.
            val result = arsenalGameRepository.fetchArsenalStoreGameContent()
                .map { list -> list.filter { it.gameUrl.isNotBlank() && it.bannerUrl.isNotBlank() } }
            when {
                result.isSuccess -> return Result.success(result.getOrThrow())
                // The repository's own exception is replaced, so callers see only this message.
                result.isFailure -> return Result.failure(Throwable("Could not fetch Arsenal"))
            }
        }
        // Reached only when the remote config lookup itself fails.
        return Result.failure(Throwable("No Arsenal game available"))
    }
}
