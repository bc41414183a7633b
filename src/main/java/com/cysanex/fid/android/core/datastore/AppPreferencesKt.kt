/*
 * Exposes one process-wide Preferences DataStore as a Context extension, stored under the
 * ONE_APP_PREFS name.
 */
package com.cysanex.fid.android.core.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private const val prefsName = "ONE_APP_PREFS"

val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = prefsName)
