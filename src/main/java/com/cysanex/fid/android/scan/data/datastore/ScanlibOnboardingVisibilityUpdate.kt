/*
 * Writes the onboarding flag into MutablePreferences as a suspending function, so it can serve as
 * a DataStore edit transform.
 */
package com.cysanex.fid.android.scan.data.datastore

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Represents a suspending update to [MutablePreferences] for this data store.
 */
internal class ScanlibOnboardingVisibilityUpdate(
    private val impl: ScanPreferencesDataSourceImpl,
    private val shouldShowOnboarding: Boolean,
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        // Replaces any earlier value under impl's key; false is stored explicitly rather than
        // removing the key.
        preferences[impl.shouldShowOnboardingPreferencesKey] = shouldShowOnboarding
    }
}
