package com.cysanex.fid.android.scan.data.datastore

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Represents a suspending update to [MutablePreferences] for this data store.
 */
internal class ScanTutorialVisibilityUpdate(
    private val impl: ScanPreferencesDataSourceImpl,
    private val shown: Boolean,
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        // Passing false stores false under scanTutorialShown rather than clearing it, so the entry
        // stays present.
        preferences[impl.scanTutorialShown] = shown
    }
}
