/*
 * Replaces the whole stored checked memo set with list rather than merging, and an empty list
 * stores an empty set.
 */
package com.cysanex.fid.android.core.datastore

import androidx.datastore.preferences.core.MutablePreferences
import com.cysanex.fid.android.shared.data.datastore.pref.AppPreferenceKeys

fun updateCheckedList(preferences: MutablePreferences, list: Set<String>) {
    preferences[AppPreferenceKeys.INSTANCE.memoListChecked] = list
}
