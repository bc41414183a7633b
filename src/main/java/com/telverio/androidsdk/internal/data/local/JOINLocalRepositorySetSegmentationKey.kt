/*
 * Writes or clears the segmentation string in a preferences edit.
 */
package com.telverio.androidsdk.internal.data.local

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

internal fun setSegmentationKey(preferences: MutablePreferences, value: String?) {
    val segmentationKey = stringPreferencesKey("join_tracking_segmentation_key")

    // Null removes the entry, so later reads find no key instead of a placeholder value.
    if (value == null) {
        preferences.remove(segmentationKey)
    } else {
        preferences[segmentationKey] = value
    }
}
