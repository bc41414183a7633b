package com.cysanex.fid.android.various.domain.repository

import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.various.data.datastore.entities.CrfAnniversaryData

interface RemoteConfigRepository {
    /**
     * Suspends, and reports its outcome as a Result for callers to check.
     */
    suspend fun initRemoteConfig(): Result<Unit>
    fun getStringRemoteConfig(tag: RemoteConfigTag): String
    /**
     * Callers that leave out default get false.
     */
    fun checkRemoteConfig(tag: RemoteConfigTag, default: Boolean = false): Boolean
    fun getScanlibStoresRemoteConfig(): List<String>
    fun getCrfAnniversaryData(): CrfAnniversaryData
}
