package com.cysanex.fid.android.scan.data.datastore

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Represents a suspending update to [MutablePreferences] for this data store.
 */
internal class DallaBexDebugModeUpdate(
    private val impl: ScanPreferencesDataSourceImpl,
    private val isDebugModeEnabled: Boolean,
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        // Overwrites any earlier value under this key. False is stored as a value; the key is not
        // removed.
        preferences[impl.isDallaBexDebugModeEnabledPreferencesKey] = isDebugModeEnabled
    }
}
