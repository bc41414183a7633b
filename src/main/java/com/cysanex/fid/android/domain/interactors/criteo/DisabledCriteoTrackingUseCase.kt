/*
 * Provides the Criteo feature-tracking contract for when tracking is switched off, so every caller
 * receives a failed Result and the passed parameters are ignored.
 */
package com.cysanex.fid.android.domain.interactors.criteo

import com.cysanex.fid.android.domain.repositories.CriteoRepository
import com.cysanex.fid.android.shared.io.RemoteConfigFeatureUnavailableThrowable
import javax.inject.Inject
import app.remoteconfig.RemoteConfigEnabledUseCase

/**
 * Built by injection and typed as CriteoTrackingFeatureInteractor, so it can take the place of any
 * implementation of that interface.
 */
class DisabledCriteoTrackingUseCase @Inject constructor(
    private val criteoRepository: CriteoRepository,
    private val remoteConfigRepository: RemoteConfigEnabledUseCase
) : CriteoTrackingFeatureInteractor {

    // Always fails: the feature is reported as unavailable.
    override suspend fun invoke(params: CriteoTrackingFeatureInteractor.Params): Result<Unit> =
        Result.failure(RemoteConfigFeatureUnavailableThrowable())
}
