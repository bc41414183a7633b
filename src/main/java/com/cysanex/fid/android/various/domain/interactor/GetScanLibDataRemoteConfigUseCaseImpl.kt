/*
 * Returns the scan library store list from remote config as a Result, turning any exception the
 * repository throws into a failure value instead of passing it on to the caller.
 */
package com.cysanex.fid.android.various.domain.interactor

import com.cysanex.fid.android.domain.interactors.remoteconfig.GetScanlibDataRemoteConfigUseCase
import com.cysanex.fid.android.various.domain.repository.RemoteConfigRepository
import javax.inject.Inject

class GetScanLibDataRemoteConfigUseCaseImpl @Inject constructor(
    private val remoteConfig: RemoteConfigRepository,
) : GetScanlibDataRemoteConfigUseCase {
    override suspend fun invoke(): Result<List<String>> {
        return runCatching {
            remoteConfig.getScanlibStoresRemoteConfig()
        }
    }
}
