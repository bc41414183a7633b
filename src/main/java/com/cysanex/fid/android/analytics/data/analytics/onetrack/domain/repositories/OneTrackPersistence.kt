package com.cysanex.fid.android.analytics.data.analytics.onetrack.domain.repositories

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * OneTrack persistence name.
 */
private const val persistenceName = "onetrack_persistence"

/**
 * OneTrack persistence key.
 */
internal const val optInKey = "onetrack_optin_key"

/**
 * OneTrack persistence key.
 */
internal const val userIdKey = "onetrack_user_id_key"

/**
 * OneTrack persistence key prefix.
 */
internal const val userPropertyPrefix = "onetrack_user_property_"

/**
 * Data store instance.
 */
private val Context.dataStore by preferencesDataStore(persistenceName)

/**
 * Return data store instance
 *
 * @param context Application context.
 * @return Data store instance.
 */
internal fun dataStoreFor(context: Context): DataStore<Preferences> {
    // The top-level delegate keeps one DataStore per file name for the process. DataStore throws
    // when two active instances use the same file, so instances should come from here.
    return context.dataStore
}
