/*
 * Writes the given millisecond value under the security alert display key, overwriting the
 * previous one; DataStore saves it only when the caller's edit of these preferences completes.
 */
package com.cysanex.fid.android.core.datastore

import androidx.datastore.preferences.core.MutablePreferences
import com.cysanex.fid.android.shared.data.datastore.pref.AppPreferenceKeys

fun setSecurityAlertDisplayAt(preferences: MutablePreferences, timeInMillis: Long) {
    preferences[AppPreferenceKeys.INSTANCE.securityAlertDisplayAt] = timeInMillis
}
