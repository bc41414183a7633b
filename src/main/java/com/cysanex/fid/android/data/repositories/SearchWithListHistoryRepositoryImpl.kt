/*
 * Writes and reads the search list through the preferences storage and returns Results. Storage
 * exceptions are not caught here, so they reach the caller.
 */
package com.cysanex.fid.android.data.repositories

import com.cysanex.fid.android.core.datastore.AppPreferencesStorage
import com.cysanex.fid.android.core.io.SearchWithListHistoryEmptyThrowable
import com.cysanex.fid.android.domain.repositories.SearchWithListHistoryRepository
import javax.inject.Inject

class SearchWithListHistoryRepositoryImpl @Inject constructor(
    private val appPreferencesStorage: AppPreferencesStorage
) : SearchWithListHistoryRepository {
    override suspend fun clear(): Result<Unit> {
        appPreferencesStorage.updateSearchList(emptySet())
        return Result.success(Unit)
    }

    override suspend fun get(): Result<Set<String>> {
        val searchList = appPreferencesStorage.getAppPreferences().searchList
        // An empty set, such as the one clear writes, is reported as a failure with
        // SearchWithListHistoryEmptyThrowable. Callers therefore never receive an empty success.
        if (searchList.isEmpty()) {
            return Result.failure(SearchWithListHistoryEmptyThrowable())
        }
        return Result.success(searchList)
    }

    override suspend fun set(searchList: Set<String>): Result<Unit> {
        appPreferencesStorage.updateSearchList(searchList)
        return Result.success(Unit)
    }
}
