/*
 * Reads and clears the catalogue preferences held in the "CATALOG_PREFS" preferences DataStore.
 * Read maps one snapshot of its keys into CatalogPreferences, and clear empties the store, so the
 * next read gives only defaults.
 */
package com.cysanex.fid.android.catalogs.core.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * The top-level delegate gives one DataStore per process for this name. DataStore refuses two
 * active instances over the same file, so this store must not be created anywhere else.
 */
private val Context.catalogDataStore: DataStore<Preferences> by preferencesDataStore(name = "CATALOG_PREFS")

/** The catalogs' own preferences ([CatalogPreferences]), kept in their data store. */
class CatalogPreferencesStorage @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    // first() takes the current stored value and stops, so the result is a one-time snapshot that
    // later edits don't update.
    internal suspend fun read(): CatalogPreferences = context.catalogDataStore.data.first().let {
        // A key that was never written reads as its default: a launch count of 0, false flags and
        // null context ids.
        CatalogPreferences(
            catalogLaunchCount = it[CATALOG_LAUNCH_COUNT] ?: 0,
            isTutoCatalogSeen = it[TUTO_CATALOG_SEEN] ?: false,
            hasViewedUpcomingDriveCatalogs = it[UPCOMING_DRIVE_CATALOGS_VIEWED] ?: false,
            hasViewedUpcomingStoreCatalogs = it[UPCOMING_STORE_CATALOGS_VIEWED] ?: false,
            storeContextId = it[STORE_CONTEXT_ID],
            driveContextId = it[DRIVE_CONTEXT_ID],
        )
    }

    suspend fun clear() {
        context.catalogDataStore.edit { it.clear() }
    }

    private companion object {
        /**
         * These key names are the stored strings, so renaming one leaves values saved under the
         * old name unread.
         */
        val CATALOG_LAUNCH_COUNT = intPreferencesKey("CATALOG_LAUNCH_COUNT")
        val TUTO_CATALOG_SEEN = booleanPreferencesKey("TUTO_CATALOG_SEEN")
        val UPCOMING_DRIVE_CATALOGS_VIEWED = booleanPreferencesKey("UPCOMING_DRIVE_CATALOGS_VIEWED")
        val UPCOMING_STORE_CATALOGS_VIEWED = booleanPreferencesKey("UPCOMING_STORE_CATALOGS_VIEWED")
        val STORE_CONTEXT_ID = stringPreferencesKey("STORE_CONTEXT_ID")
        val DRIVE_CONTEXT_ID = stringPreferencesKey("DRIVE_CONTEXT_ID")
    }
}
