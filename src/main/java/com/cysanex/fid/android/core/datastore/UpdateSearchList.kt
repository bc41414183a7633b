/*
 * Replaces the stored search history with list in full, so callers must include any existing
 * entries they want kept.
 */
package com.cysanex.fid.android.core.datastore

import androidx.datastore.preferences.core.MutablePreferences
import com.cysanex.fid.android.shared.data.datastore.pref.AppPreferenceKeys

fun updateSearchList(preferences: MutablePreferences, list: Set<String>) {
    preferences[AppPreferenceKeys.INSTANCE.searchListHistory] = list
}
