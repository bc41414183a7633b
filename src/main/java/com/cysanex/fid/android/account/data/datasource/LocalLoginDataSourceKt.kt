/*
 * Names the login data store and its keys, and builds a migration from legacy shared preferences
 * into it. Entries whose key name already appears in the data store are dropped first. The legacy
 * account and refresh token values are then written under the new keys.
 */
package com.cysanex.fid.android.account.data.datasource

import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

const val legacyAccountKey = "AccountDao"

const val loginDataStoreName = "loginDataStore"

val authStatePrefKey = stringPreferencesKey("authStateKey")

val refreshTokenPrefKey = stringPreferencesKey("refreshTokenKey")

// Copies legacy login values from shared preferences that the data store does not hold yet.
fun createLoginMigration(): suspend (SharedPreferencesView, Preferences) -> Preferences = { sharedPrefs, currentData ->
    val existingKeys = currentData.asMap().keys.map { it.name }

    val newData = sharedPrefs.getAll().filterNot { existingKeys.contains(it.key) }

    val mutablePrefs = currentData.toMutablePreferences()

    if (newData.containsKey(legacyAccountKey)) {
        // A legacy value that is not a String is stored as an empty string, not skipped.
        mutablePrefs[authStatePrefKey] = newData[legacyAccountKey] as? String ?: ""
    }

    if (newData.containsKey("refresh_token")) {
        // The same empty-string fallback applies to the refresh token.
        mutablePrefs[refreshTokenPrefKey] = newData["refresh_token"] as? String ?: ""
    }

    mutablePrefs.toPreferences()
}
