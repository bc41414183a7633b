package com.cysanex.fid.android.scan.data.datastore

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Represents a suspending update to [MutablePreferences] for this data store.
 */
internal class ScanlibDebugModeUpdate(
    private val impl: ScanPreferencesDataSourceImpl,
    private val isDebugModeEnabled: Boolean,
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        // The key is taken from impl, so changing that property changes which entry this update
        // writes.
        preferences[impl.isScanlibDebugModeEnabledPreferencesKey] = isDebugModeEnabled
    }
}
