/*
 * Keeps one set of IDs as the search list in app preferences, replaced or emptied as a whole.
 * Writes are not wrapped, so a storage exception reaches the caller instead of a failure Result.
 */
package com.cysanex.fid.android.data.repositories

import com.cysanex.fid.android.core.datastore.AppPreferencesStorage
import com.cysanex.fid.android.core.io.SearchWithListHistoryEmptyThrowable
import com.cysanex.fid.android.domain.repositories.StoredIdsRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchWithListHistoryPreferencesRepository @Inject constructor(
    private val appPreferencesStorage: AppPreferencesStorage
) : StoredIdsRepository {

    override suspend fun clearStoredIds(): Result<Unit> {
        appPreferencesStorage.updateSearchList(emptySet())

        return Result.success(Unit)
    }

    /**
     * An empty list is reported as a SearchWithListHistoryEmptyThrowable failure, so right after
     * clearStoredIds this call fails.
     */
    override suspend fun getStoredIds(): Result<Set<String>> =
        appPreferencesStorage.getAppPreferences()
            .searchList
            .let { list ->
                if (list.isEmpty()) Result.failure(SearchWithListHistoryEmptyThrowable())
                else Result.success(list)
            }

    /**
     * Overwrites the stored set rather than merging into it.
     */
    override suspend fun replaceIds(ids: Set<String>): Result<Unit> {
        appPreferencesStorage.updateSearchList(ids)

        return Result.success(Unit)
    }

}
