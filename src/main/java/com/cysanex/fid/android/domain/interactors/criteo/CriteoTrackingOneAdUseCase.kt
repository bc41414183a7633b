/*
 * Tracks one ad by sending its tracking URL to the Criteo repository.
 */
package com.cysanex.fid.android.domain.interactors.criteo

import com.cysanex.fid.android.domain.repositories.CriteoRepository
import javax.inject.Inject

class CriteoTrackingOneAdUseCase @Inject constructor(
    private val criteoRepository: CriteoRepository,
) : OneAdTrackingUseCase {

    /**
     * mapCatching drops the repository's success value to leave Unit, while a failed result passes
     * through unchanged.
     */
    override suspend fun invoke(param: OneAdTrackingUseCase.Params) =
        criteoRepository.trackEvent(param.trackingUrl).mapCatching { }
}
