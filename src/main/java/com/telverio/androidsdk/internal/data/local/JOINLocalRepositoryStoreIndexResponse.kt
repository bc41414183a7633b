/*
 * Stores an integer index under a key named by the interaction id itself.
 */
package com.telverio.androidsdk.internal.data.local

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

internal fun storeIndexResponse(preferences: MutablePreferences, interactionId: String, index: Int) {
    // A repeated id overwrites the earlier index.
    val interactionIdKey = intPreferencesKey(interactionId)
    preferences[interactionIdKey] = index
}
