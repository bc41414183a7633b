/*
 * Turns a remote config check for a feature tag into a yes-or-no result where only an enabled
 * feature succeeds. A repository failure is passed through with its original throwable, and a
 * disabled flag becomes a RemoteConfigFeatureUnavailableThrowable failure.
 */
package com.cysanex.fid.android.various.domain.interactor

import com.cysanex.fid.android.shared.io.RemoteConfigFeatureUnavailableThrowable
import javax.inject.Inject
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.various.domain.repository.RemoteConfigRepository

class ThirdPartyCheckRemoteConfigUseCase @Inject constructor(
    private val remoteConfig: RemoteConfigRepository
) : CheckRemoteConfigUseCase {

    override suspend operator fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams): Result<Boolean> {
        // onFailure and map are inline, so each return inside their lambdas exits invoke directly;
        // the value map would build is never used.
        return remoteConfig.checkRemoteConfig(params.tag).onFailure {
            return Result.failure(it)
        }.map { enabled ->
            // A disabled feature is reported as a failure
            if (enabled) {
                return Result.success(enabled)
            } else {
                // Callers must read a failure as either a lookup error or this specific
                // unavailable-feature throwable.
                return Result.failure(RemoteConfigFeatureUnavailableThrowable())
            }
        }
    }
}
