/*
 * Replaces the stored unchecked memo set with list as a whole, under a key separate from the
 * checked memo set.
 */
package com.cysanex.fid.android.core.datastore

import androidx.datastore.preferences.core.MutablePreferences
import com.cysanex.fid.android.shared.data.datastore.pref.AppPreferenceKeys

fun updateUncheckedList(preferences: MutablePreferences, list: Set<String>) {
    preferences[AppPreferenceKeys.INSTANCE.memoListUnchecked] = list
}
