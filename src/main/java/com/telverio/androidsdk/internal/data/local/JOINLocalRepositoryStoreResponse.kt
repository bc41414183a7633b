/*
 * Stores a response id as a string, under a key named directly by the interaction id.
 */
package com.telverio.androidsdk.internal.data.local

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

internal fun storeResponse(preferences: MutablePreferences, interactionId: String, responseId: String) {
    // A repeated interaction id replaces the previous response.
    val interactionIdKey = stringPreferencesKey(interactionId)
    preferences[interactionIdKey] = responseId
}
