package com.cysanex.fid.android.core.datastore

import androidx.datastore.preferences.core.MutablePreferences
import com.cysanex.fid.android.presentation.models.HomeSelectedPage
import com.cysanex.fid.android.shared.data.datastore.pref.AppPreferenceKeys

/**
 * Persists page.preferenceValue(), not the page itself; readers must map that value back.
 */
fun setSelectedHomePage(preferences: MutablePreferences, page: HomeSelectedPage) {
    preferences[AppPreferenceKeys.INSTANCE.homeSelectedPage] = page.preferenceValue()
}

/** The value a page is stored under: its page name, which [HomeSelectedPage.getByPage] maps back. */
fun HomeSelectedPage.preferenceValue(): String = page
