/*
 * Records the current wall-clock time, as a long, in the given preferences edit.
 */
package com.telverio.androidsdk.internal.data.local

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey

internal fun setLastUpdateDateTime(preferences: MutablePreferences) {
    val dateTimeKey = longPreferencesKey("last_update_date_time")
    // Milliseconds since the Unix epoch, not elapsed time.
    val nowDateTime = System.currentTimeMillis()
    preferences[dateTimeKey] = nowDateTime
}
