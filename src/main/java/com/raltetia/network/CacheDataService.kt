/*
 * Writes, reads and deletes text files in a subdirectory of the app's private files directory,
 * running each operation on the injected dispatcher. Failed writes return false and failed reads
 * return null instead of throwing. Clearing deletes the whole directory, and the next write
 * recreates it.
 */
package com.raltetia.network

import android.content.Context
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class CacheDataService(context: Context, private val ioDispatcher: CoroutineDispatcher) {

    companion object {
        private const val CACHE_DIRECTORY_NAME = "rokt_cache"
    }

    /**
     * Resolved on first use, so construction does no file-system work.
     */
    private val cacheDirectory: File by lazy {
        val documentsPath = context.filesDir.absolutePath
        File(documentsPath, CACHE_DIRECTORY_NAME)
    }

    // Save cached response
    suspend fun cacheData(fileName: String, data: String): Boolean = withContext(ioDispatcher) {
        try {
            // Required after clearCache has deleted the directory, otherwise writeText would throw
            // and the method would return false.
            if (!cacheDirectory.exists()) {
                cacheDirectory.mkdirs()
            }
            File(cacheDirectory, fileName).writeText(data)
            true
        } catch (exception: Exception) {
            false
        }
    }

    // Retrieve cached response if available
    suspend fun getCachedData(fileName: String): String? = withContext(ioDispatcher) {
        try {
            File(cacheDirectory, fileName).takeIf { it.exists() }?.readText()
        } catch (exception: Exception) {
            null
        }
    }

    suspend fun clearCache() {
        withContext(ioDispatcher) {
            cacheDirectory.deleteRecursively()
        }
    }
}
