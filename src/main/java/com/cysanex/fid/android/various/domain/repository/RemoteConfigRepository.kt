/*
 * Declares six suspending remote configuration calls. Five report failure inside Result, so
 * callers inspect it rather than catch, while getScanlibStoresRemoteConfig returns a plain list
 * and signals missing stores by throwing.
 */
package com.cysanex.fid.android.various.domain.repository

import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.various.data.datastore.entities.CrfAnniversaryData

interface RemoteConfigRepository {
    suspend fun fetchRemoteConfig(): Result<Boolean>
    suspend fun getStringRemoteConfig(tag: RemoteConfigTag): Result<String>
    suspend fun checkRemoteConfig(tag: RemoteConfigTag): Result<Boolean>
    suspend fun getMapCoraDataRemoteConfig(): Result<List<String>>
    /**
     * Throws when the stores are not set.
     */
    suspend fun getScanlibStoresRemoteConfig(): List<String>
    suspend fun getCrfAnniversaryData(): Result<CrfAnniversaryData>
}
