/*
 * Fetches a string remote config value for whatever tag the caller's params carry.
 */
package com.cysanex.fid.android.various.domain.interactor

import app.remoteconfig.RemoteConfigStringUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.GetRemoteConfigUseCase
import com.cysanex.fid.android.various.domain.repository.RemoteConfigRepository
import javax.inject.Inject

class ThirdPartyGetRemoteConfigUseCase @Inject constructor(private val remoteConfig: RemoteConfigRepository): GetRemoteConfigUseCase {

    override suspend operator fun invoke(params: RemoteConfigStringUseCase.RemoteConfigStringParams): Result<String> {
        // The repository's Result is passed through as is, so a failure reaches the caller with no
        // fallback value.
        return remoteConfig.getStringRemoteConfig(params.tag)
    }
}
