/*
 * Fetches IceMobile banners, drops entries missing a game or banner URL, maps the rest to domain
 * models and folds the outcome into GetIceMobileBannersState. The class is itself a suspend
 * function type, so callers invoke it directly.
 */
package com.cysanex.fid.android.domain.interactors.games.icemobile

import com.cysanex.fid.android.data.entities.IceMobileGamesResponse
import com.cysanex.fid.android.domain.extension.toDomain
import com.cysanex.fid.android.domain.repositories.IceMobileGameRepository
import javax.inject.Inject

/**
 * Gets the IceMobile banners to display.
 */
class GetIceMobileBannersUseCase @Inject constructor(
    private val iceMobileGameRepository: IceMobileGameRepository,
) : suspend () -> GetIceMobileBannersState {
    /**
     * If every banner is filtered out, the empty list still yields IceMobileBannersSuccess, not an
     * error.
     */
    override suspend fun invoke(): GetIceMobileBannersState =
        iceMobileGameRepository.fetchIceMobileBanners().runCatching {
            // getOrThrow rethrows a failed fetch inside runCatching, so fetch and mapping failures
            // both become IceMobileBannersError with the original cause.
            getOrThrow()
                // Keep only banners that have both a game URL and a banner URL
                .filter { !it.gameUrl.isNullOrBlank() && !it.bannerUrl.isNullOrBlank() }
                .map(IceMobileGamesResponse::toDomain)
        }
            .fold(
                onSuccess = { GetIceMobileBannersState.IceMobileBannersSuccess(it) },
                onFailure = { GetIceMobileBannersState.IceMobileBannersError(Throwable("Could not fetch IceMobile", it)) }
            )
}
