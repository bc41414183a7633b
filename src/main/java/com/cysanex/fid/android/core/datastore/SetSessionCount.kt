/*
 * Overwrites the stored session count with count as given, so any incrementing is left to the
 * caller.
 */
package com.cysanex.fid.android.core.datastore

import androidx.datastore.preferences.core.MutablePreferences
import com.cysanex.fid.android.shared.data.datastore.pref.AppPreferenceKeys

fun setSessionCount(preferences: MutablePreferences, count: Int) {
    preferences[AppPreferenceKeys.INSTANCE.sessionCount] = count
}
