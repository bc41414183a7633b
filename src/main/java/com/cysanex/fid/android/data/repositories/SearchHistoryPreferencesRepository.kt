/*
 * Reads, adds to and clears the search-suggestion history kept in app preferences, behind the
 * FavoriteIdsRepository interface. Each call is wrapped in runCatching, so a storage exception
 * comes back as a failed Result.
 */
package com.cysanex.fid.android.data.repositories

import com.cysanex.fid.android.core.datastore.AppPreferencesStorage
import com.cysanex.fid.android.domain.repositories.FavoriteIdsRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchHistoryPreferencesRepository @Inject constructor(
    private val appPreferencesStorage: AppPreferencesStorage
) : FavoriteIdsRepository {

    override suspend fun clearIds(): Result<Unit> =
        runCatching { appPreferencesStorage.clearSearchSuggestion() }

    /**
     * An empty history is a success with an empty set.
     */
    override suspend fun getIds(): Result<Set<String>> = runCatching {
        appPreferencesStorage.getAppPreferences().searchSuggestionsHistory
    }

    override suspend fun addId(id: String): Result<Unit> = runCatching {
        appPreferencesStorage.addSearchSuggestion(id)
    }

}
