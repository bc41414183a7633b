package com.cysanex.fid.android.various.domain.repository

/**
 * The Firebase Remote Config service as the data source reads it: a fetch that activates the
 * fetched values, and the values in use, by key. (Kotlin form of FirebaseRemoteConfigRepository.java.)
 */
interface FirebaseRemoteConfigRepository {

    /**
     * Fetches and activates; true when the values in use changed. With [cacheExpiredChecked] the
     * cached values are not reused.
     */
    suspend fun fetch(cacheExpiredChecked: Boolean): Boolean

    val configValues: Map<String, String>
}
