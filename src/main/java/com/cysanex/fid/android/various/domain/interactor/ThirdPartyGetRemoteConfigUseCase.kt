package com.cysanex.fid.android.various.domain.interactor

import app.remoteconfig.RemoteConfigStringUseCase
import repository.RemoteConfigRepository2
import javax.inject.Inject

class ThirdPartyGetRemoteConfigUseCase @Inject constructor(private val remoteConfig: RemoteConfigRepository2): RemoteConfigStringUseCase {

    /**
     * Any tag is fetched as is, with no default; repository failures reach the caller unchanged.
     */
    override suspend operator fun invoke(params: RemoteConfigStringUseCase.RemoteConfigStringParams): Result<String> {
        return remoteConfig.getValue(params.tag)
    }
}
