/*
 * Persists four boolean scan flags in one Preferences DataStore file and reads them back as a
 * ScanPreferences snapshot. Each setter runs a single edit transaction, and the update object
 * built from this source and the new value serves as that edit's transform. getScanPreferences
 * reads the current data once and fills any absent key with a default.
 */
package com.cysanex.fid.android.scan.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import com.cysanex.fid.android.domain.datasource.ScanPreferencesDataSource
import com.cysanex.fid.android.domain.models.scan.ScanPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * The delegate yields one DataStore per process for the file SCAN_PREFS. DataStore allows only one
 * active instance per file, so this file must not be opened through a second delegate.
 */
private val Context.scanDataStore: DataStore<Preferences> by preferencesDataStore(name = "SCAN_PREFS")

/**
 * The scan settings, kept in their own data store: whether the scan tutorial was shown, whether
 * the scan-and-go onboarding is still to be shown (until it is closed), and the two debug modes.
 */
internal class ScanPreferencesDataSourceImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : ScanPreferencesDataSource {

    // Keys compare by name, so every instance's keys address the same stored entries. Renaming a
    // key string would leave its saved value unreachable.
    val scanTutorialShown = booleanPreferencesKey("scan_tutorial_shown")
    val shouldShowOnboardingPreferencesKey = booleanPreferencesKey("should_show_scanlib_onboarding")
    val isScanlibDebugModeEnabledPreferencesKey = booleanPreferencesKey("is_scanlib_debug_mode_enabled")
    val isDallaBexDebugModeEnabledPreferencesKey = booleanPreferencesKey("is_dallabex_debug_mode_enabled")

    override suspend fun updateScanTutorialVisibility(visible: Boolean) {
        context.scanDataStore.edit(ScanTutorialVisibilityUpdate(this, visible))
    }

    override suspend fun updateScanlibOnboardingVisibility(visible: Boolean) {
        context.scanDataStore.edit(ScanlibOnboardingVisibilityUpdate(this, visible))
    }

    override suspend fun setScanlibDebugMode(enabled: Boolean) {
        context.scanDataStore.edit(ScanlibDebugModeUpdate(this, enabled))
    }

    override suspend fun setDallaBexDebugMode(enabled: Boolean) {
        context.scanDataStore.edit(DallaBexDebugModeUpdate(this, enabled))
    }

    override suspend fun getScanPreferences(): ScanPreferences {
        // first() takes one snapshot and stops collecting, so later writes do not change this
        // result.
        val preferences = context.scanDataStore.data.first()
        // An absent key means the flag was never written. Every flag then defaults to false,
        // except onboarding, which defaults to true so a fresh install shows it.
        return ScanPreferences(
            scanTutorialShown = preferences[scanTutorialShown] ?: false,
            shouldShowScanlibOnboarding = preferences[shouldShowOnboardingPreferencesKey] ?: true,
            isScanlibDebugModeEnabled = preferences[isScanlibDebugModeEnabledPreferencesKey] ?: false,
            isDallaBexDebugModeEnabled = preferences[isDallaBexDebugModeEnabledPreferencesKey] ?: false,
        )
    }
}
