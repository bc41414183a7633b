/*
 * Adds, reads and clears the saved search suggestions, kept as a set.
 */
package com.cysanex.fid.android.domain.repositories

interface SearchHistoryRepository {
    suspend fun add(suggestion: String): Result<Unit>

    suspend fun clear(): Result<Unit>

    suspend fun get(): Result<Set<String>>
}
