/*
 * Exposes remote-config lookups to the domain layer by forwarding each call to the injected
 * RemoteConfigDataSource, mostly returning its Result unchanged. Two methods differ: the scanlib
 * stores lookup unwraps the Result, so failures surface as thrown exceptions, and
 * fetchRemoteConfig swaps any failure cause for a RemoteConfigThrowable.
 */
package com.cysanex.fid.android.various.data.repository

import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.shared.io.RemoteConfigThrowable
import com.cysanex.fid.android.various.data.datasource.RemoteConfigDataSource
import com.cysanex.fid.android.various.data.datastore.entities.CrfAnniversaryData
import com.cysanex.fid.android.various.domain.repository.RemoteConfigRepository
import javax.inject.Inject

class RemoteConfigRepositoryImpl @Inject constructor(private val remoteConfigDataSource: RemoteConfigDataSource) : RemoteConfigRepository {

    override suspend fun checkRemoteConfig(tag: RemoteConfigTag): Result<Boolean> {
        return remoteConfigDataSource.checkRemoteConfig(tag)
    }

    override suspend fun getMapCoraDataRemoteConfig(): Result<List<String>> {
        return remoteConfigDataSource.getMapCoraDataRemoteConfig()
    }

    override suspend fun getScanlibStoresRemoteConfig(): List<String> {
        // getOrThrow rethrows the data source's failure exception, so callers must catch it rather
        // than inspect a Result.
        return remoteConfigDataSource.getScanlibStoresRemoteConfig().getOrThrow()
    }

    override suspend fun getStringRemoteConfig(tag: RemoteConfigTag): Result<String> {
        return remoteConfigDataSource.getStringRemoteConfig(tag)
    }

    override suspend fun getCrfAnniversaryData(): Result<CrfAnniversaryData> {
        return remoteConfigDataSource.getCrfAnniversaryData()
    }

    override suspend fun fetchRemoteConfig(): Result<Boolean> {
        // The success value passes through unchanged; on failure the original exception is
        // dropped, so its cause never reaches callers.
        val fetch = remoteConfigDataSource.fetchRemoteConfig(true)
        // Any fetch failure is reported as a RemoteConfigThrowable
        return fetch.fold(
            onSuccess = { Result.success(it) },
            onFailure = { Result.failure<Boolean>(RemoteConfigThrowable()) }
        )
    }
}
