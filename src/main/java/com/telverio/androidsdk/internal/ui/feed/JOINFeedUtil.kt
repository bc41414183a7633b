/*
 * Builds one shared media data source factory that serves media through a disk cache and fetches
 * misses over HTTP. Each piece (base directory, database provider, cache, factory) is created on
 * first request and kept in a file-level variable, so every later call reuses the same instances.
 * getDataSourceFactory is the entry point: it triggers the cache, which in turn resolves the
 * storage directory and database provider.
 */
package com.telverio.androidsdk.internal.ui.feed

import android.content.Context
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.DatabaseProvider
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSink
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy

internal const val CACHE_DIR_NAME = "downloads"

/**
 * Holds the single factory handed to callers; null until the first getDataSourceFactory call.
 */
private var dataSourceFactory: DataSource.Factory? = null
private var databaseProvider: DatabaseProvider? = null
private var baseDirectory: File? = null
private var downloadCache: Cache? = null
/**
 * On first use, installs a process-wide default cookie handler that accepts cookies only from the
 * server that set them.
 */
private val httpDataSourceFactory: DataSource.Factory by lazy {
    val cookieManager = CookieManager()
    cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
    CookieHandler.setDefault(cookieManager)
    DefaultHttpDataSource.Factory()
}

@OptIn(markerClass = [UnstableApi::class])
private fun createCacheDataSourceFactory(
    upstream: DataSource.Factory,
    cache: Cache
): CacheDataSource.Factory {
    // Reads go to the cache first and misses are fetched upstream and written back; on a cache
    // read error the cache is skipped and data comes from upstream.
    return CacheDataSource.Factory()
        .setCache(cache)
        .setUpstreamDataSourceFactory(upstream)
        .setCacheWriteDataSinkFactory(CacheDataSink.Factory().setCache(cache))
        .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
}


internal fun getDataSourceFactory(context: Context): DataSource.Factory {
    if (dataSourceFactory == null) {

        // Passing the application context keeps these long-lived objects from holding an activity.
        dataSourceFactory =
            createCacheDataSourceFactory(
                DefaultDataSource.Factory(context.applicationContext, httpDataSourceFactory),
                getDownloadCache(context.applicationContext)
            )
    }
    return dataSourceFactory!!
}

@OptIn(markerClass = [UnstableApi::class])
private fun getDatabaseProvider(context: Context): DatabaseProvider {
    if (databaseProvider == null) {
        databaseProvider = StandaloneDatabaseProvider(context)
    }
    return databaseProvider!!
}

@OptIn(markerClass = [UnstableApi::class])
private fun getDownloadCache(context: Context): Cache {
    if (downloadCache == null) {
        val downloadContentDirectory = File(getBaseDirectory(context), CACHE_DIR_NAME)
        // 300 MiB, 314,572,800 bytes; beyond this, least recently used entries are evicted.
        val maxBytes: Long = 300 * 1024 * 1024
        downloadCache = SimpleCache(downloadContentDirectory, LeastRecentlyUsedCacheEvictor(maxBytes), getDatabaseProvider(context))
    }
    return downloadCache!!
}



/**
 * Prefers the app's external files directory and remembers whichever directory is found first.
 */
private fun getBaseDirectory(context: Context): File {
    if (baseDirectory == null) {
        baseDirectory = context.getExternalFilesDir(null)
    }
    // Fall back to internal storage when external storage is unavailable
    if (baseDirectory == null) {
        baseDirectory = context.filesDir
    }
    return baseDirectory!!
}
