/*
 * Reports whether the marketplace feature is on by checking the MARKET_PLACE_FLAG remote config
 * tag. A flag reported as unavailable counts as disabled, and any other failure is passed on to
 * the caller.
 */
package com.cysanex.fid.android.shared.marketplace

import com.cysanex.fid.android.domain.interactors.UseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.shared.io.RemoteConfigFeatureUnavailableThrowable

import javax.inject.Inject

class IsMarketplaceFeatureEnabledUseCase @Inject constructor(
    private val checkRemoteConfigUseCase: CheckRemoteConfigUseCase,
) : UseCase<Boolean> {

    override suspend fun invoke(): Result<Boolean> {
        // Only RemoteConfigFeatureUnavailableThrowable becomes false, so other failures stay
        // failures and callers can tell them apart from a disabled flag.
        return checkRemoteConfigUseCase(
            params = CheckRemoteConfigUseCase.Params(
                tag = RemoteConfigTag.MARKET_PLACE_FLAG,
            ),
        ).fold(
            onSuccess = { isEnabled ->
                Result.success(isEnabled)
            },
            onFailure = { throwable ->
                when (throwable) {
                    is RemoteConfigFeatureUnavailableThrowable -> Result.success(false)
                    else -> Result.failure(throwable)
                }
            },
        )
    }
}
