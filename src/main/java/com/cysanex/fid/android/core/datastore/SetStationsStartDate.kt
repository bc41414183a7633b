/*
 * Stores the start date as a Long under the serviceStationsStartDate key, replacing any previous
 * value without validation.
 */
package com.cysanex.fid.android.core.datastore

import androidx.datastore.preferences.core.MutablePreferences
import com.cysanex.fid.android.shared.data.datastore.pref.AppPreferenceKeys

fun setStationsStartDate(preferences: MutablePreferences, stationsStartDate: Long) {
    preferences[AppPreferenceKeys.INSTANCE.serviceStationsStartDate] = stationsStartDate
}
