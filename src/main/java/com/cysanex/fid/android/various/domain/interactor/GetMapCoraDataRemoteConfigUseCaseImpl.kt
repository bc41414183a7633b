/*
 * Exposes the map data list from remote config as a StringListInteractor, returning the
 * repository's Result directly.
 */
package com.cysanex.fid.android.various.domain.interactor

import javax.inject.Inject
import remoteconfig.RemoteConfigRepository
import app.remoteconfig.StringListInteractor

class GetMapCoraDataRemoteConfigUseCaseImpl @Inject constructor(
    private val remoteConfig: RemoteConfigRepository
) : StringListInteractor {
    override suspend fun invoke(): Result<List<String>> = remoteConfig.getMapCoraData()
}
