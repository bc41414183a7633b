/*
 * Wraps the preferences storage's search-suggestion calls so add, clear and get each return a
 * Result. Any exception the storage throws becomes a failure instead of propagating.
 */
package com.cysanex.fid.android.data.repositories

import com.cysanex.fid.android.core.datastore.AppPreferencesStorage
import com.cysanex.fid.android.domain.repositories.SearchHistoryRepository
import javax.inject.Inject

class SearchHistoryRepositoryImpl @Inject constructor(
    private val appPreferencesStorage: AppPreferencesStorage
) : SearchHistoryRepository {
    override suspend fun add(suggestion: String): Result<Unit> {
        return runCatching {
            appPreferencesStorage.addSearchSuggestion(suggestion)
        }
    }
    override suspend fun clear(): Result<Unit> {
        return runCatching {
            appPreferencesStorage.clearSearchSuggestion()
        }
    }
    override suspend fun get(): Result<Set<String>> {
        return runCatching {
            // Reads the whole preferences snapshot and returns only its suggestion set. An empty
            // set is still a success.
            appPreferencesStorage.getAppPreferences().searchSuggestionsHistory
        }
    }
}
