/*
 * Holds the key strings and one Preferences DataStore, reachable from any Context, for this
 * module's persisted values.
 */
package com.cysanex.fid.android.shared.analytics.data.analytics.onetrack.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private const val USER_ID_KEY = "onetrack_user_id_key"
private const val OPTIN_KEY = "onetrack_optin_key"
private const val USER_PROPERTY_PREFIX = "onetrack_user_property_"
private const val DATA_STORE_NAME = "onetrack_persistence"

/**
 * The preferencesDataStore delegate creates the store on first access and keeps one instance per
 * name, so every Context reads the same file.
 */
internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = DATA_STORE_NAME)
