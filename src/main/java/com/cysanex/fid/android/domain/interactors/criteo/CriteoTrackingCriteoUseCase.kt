/*
 * Sends a tracking id and enabled flag to the gateway, keeping only success or failure.
 */
package com.cysanex.fid.android.domain.interactors.criteo

import com.cysanex.fid.android.data.datasource.CriteoTrackingGateway
import javax.inject.Inject

class CriteoTrackingCriteoUseCase @Inject constructor(
    private val criteoTrackingGateway: CriteoTrackingGateway
) : TrackingCriteoUseCase {
    /**
     * The empty mapCatching block maps any success value to Unit.
     */
    override suspend fun invoke(params: TrackingCriteoUseCase.Params): Result<Unit>
        = criteoTrackingGateway.track(params.trackingId, params.isEnabled)
            .mapCatching { }
}
