/*
 * Writes the launch count under the serviceStationsLaunchCount key, whose name differs from the
 * function's, and overwrites any earlier value without checking it.
 */
package com.cysanex.fid.android.core.datastore

import androidx.datastore.preferences.core.MutablePreferences
import com.cysanex.fid.android.shared.data.datastore.pref.AppPreferenceKeys

fun setStationsLaunchCount(preferences: MutablePreferences, stationsLaunchCount: Int) {
    preferences[AppPreferenceKeys.INSTANCE.serviceStationsLaunchCount] = stationsLaunchCount
}
