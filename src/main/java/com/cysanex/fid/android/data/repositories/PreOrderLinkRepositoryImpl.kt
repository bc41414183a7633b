/*
 * Returns the list of pre-order URLs and caches them in a Preferences DataStore for the rest of
 * the current calendar day. fetchPreorderLink reads the cached set and its write time first and
 * returns the set if it was written today. Otherwise it calls the pre-order service and keeps only
 * the entries for the current build type. It then stores the URLs with the time the call started.
 * If the request is unsuccessful, an older cached set is returned if one exists, and a failure
 * only if none does.
 */
package com.cysanex.fid.android.data.repositories

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.cysanex.fid.android.data.service.PreOrderService
import com.cysanex.fid.android.domain.repositories.PreOrderLinkRepository
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.network.errorhandling.runSafeApiCall
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Top-level delegate, so the context extension yields a single DataStore backed by the
 * "preorder_cache" file.
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "preorder_cache")

class PreOrderLinkRepositoryImpl @Inject constructor(
    private val apiService: PreOrderService,
    private val appInfo: AppInformationProvider,
    @ApplicationContext private val appContext: Context
) : PreOrderLinkRepository {

    private val dataStore: DataStore<Preferences> = appContext.dataStore

    companion object {
        val CACHE_KEY_URLS = stringSetPreferencesKey("cache_preorder_urls")
        val CACHE_KEY_TIMESTAMP = longPreferencesKey("cache_preorder_timestamp")
    }

    override suspend fun fetchPreorderLink(): Result<List<String>> {
        return runSafeApiCall {
            val now = System.currentTimeMillis()

            // 1. Get Preferences and Timestamp
            val firstPreferences = dataStore.data.first()
            // With no stored timestamp, 0L maps to the epoch date in the local zone, which never
            // equals today, so the cache is treated as stale.
            val cachedTimestamp = firstPreferences[CACHE_KEY_TIMESTAMP] ?: 0L

            // 2. Convert the cached timestamp to a LocalDate and get TODAY
            val lastCacheDate = Instant.ofEpochMilli(cachedTimestamp)
                .atZone(ZoneId.systemDefault())
                .toLocalDate()

            // Freshness is by local calendar date, not elapsed time. For example, URLs cached at
            // 23:50 are refetched at 00:10 the next day.
            val currentDate = LocalDate.now()

            val cachedUrls = firstPreferences[CACHE_KEY_URLS]
            // Both the URL set and a same-day timestamp are required to skip the network call.
            if (cachedUrls != null && lastCacheDate == currentDate) {
                return@runSafeApiCall Result.success(cachedUrls.toList())
            }

            // 3. Network Fetch
            val response = apiService.preorderLink()

            if (response.isSuccessful) {

                val links = response.body()
                // Debug builds keep only entries whose appID contains "dev"; all other builds keep
                // only entries without it.
                val isDebug = appInfo.getBuildType() == "debug"
                // A null body or missing nested fields yields an empty list, which is still cached
                // and returned as a success.
                val urls = links?.applinks?.details
                    ?.filter { entry ->
                        if (isDebug) entry.appID.contains("dev") else !entry.appID.contains("dev")
                    }
                    ?.flatMap { it.paths }
                    ?.map { it.url }
                    ?: emptyList()
                //cached data
                dataStore.edit { preferences ->
                    preferences[CACHE_KEY_URLS] = urls.toSet()
                    // The stored time is `now`, captured before the network call, not the time the
                    // write happens.
                    preferences[CACHE_KEY_TIMESTAMP] = now
                }
                Result.success(urls)
            } else {
                // On an HTTP error, URLs cached on an earlier day are returned as a success
                // instead of the error.
                cachedUrls?.let { Result.success(it.toList()) }
                    ?: Result.failure(Exception("Error fetching preorder link: ${response.code()} ${response.message()}"))
            }
        }
    }
}
