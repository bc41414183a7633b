/*
 * Writes count under the rating launch count key, replacing any earlier value, with no range check
 * on the number.
 */
package com.cysanex.fid.android.core.datastore

import androidx.datastore.preferences.core.MutablePreferences
import com.cysanex.fid.android.shared.data.datastore.pref.AppPreferenceKeys

fun setRatingLaunchCount(preferences: MutablePreferences, count: Int) {
    preferences[AppPreferenceKeys.INSTANCE.ratingLaunchCount] = count
}
