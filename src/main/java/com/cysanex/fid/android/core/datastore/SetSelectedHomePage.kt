package com.cysanex.fid.android.core.datastore

import androidx.datastore.preferences.core.MutablePreferences
import com.cysanex.fid.android.presentation.models.HomeSelectedPage
import com.cysanex.fid.android.shared.data.datastore.pref.AppPreferenceKeys

/**
 * Persists page.preferenceValue(), not the page itself; readers must map that value back.
 */
fun setSelectedHomePage(preferences: MutablePreferences, page: HomeSelectedPage) {
    preferences[AppPreferenceKeys.homeSelectedPage] = page.preferenceValue()
}
