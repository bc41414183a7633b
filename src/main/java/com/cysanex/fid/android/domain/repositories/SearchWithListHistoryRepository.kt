/*
 * Reads, writes and clears a saved set of search-with-list strings.
 */
package com.cysanex.fid.android.domain.repositories

interface SearchWithListHistoryRepository {
    suspend fun clear(): Result<Unit>

    suspend fun get(): Result<Set<String>>

    suspend fun set(searchList: Set<String>): Result<Unit>
}
