/*
 * Saves the tracking user id into a preferences edit and always writes the key. Unlike the
 * segmentation setter, a null id never removes it.
 */
package com.telverio.androidsdk.internal.data.local

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

internal fun setTrackingUserId(preferences: MutablePreferences, userId: String?) {
    val userIdKey = stringPreferencesKey("join_tracking_user_id")
    preferences[userIdKey] = userId ?: "" // Guarda "" si es null
}
