/*
 * Wraps the scan preferences data source. Reads and writes of the tutorial and onboarding flags
 * become Result values, while the debug-mode calls pass straight through.
 */
package com.cysanex.fid.android.scan.data.repositories

import com.cysanex.fid.android.domain.datasource.ScanPreferencesDataSource
import com.cysanex.fid.android.scan.domain.repositories.ScanPreferencesRepository
import javax.inject.Inject

/**
 * The scan settings read and written through [ScanPreferencesDataSource]; the updates answer the
 * value they stored.
 */
class ScanPreferencesRepositoryImpl @Inject constructor(
    private val scanPreferencesDataSource: ScanPreferencesDataSource,
) : ScanPreferencesRepository {

    /**
     * A null preferences object gives false. runCatching turns a failing read into a failure
     * Result instead of a thrown exception.
     */
    override suspend fun hasBeenShown(): Result<Boolean> =
        runCatching { scanPreferencesDataSource.getScanPreferences()?.scanTutorialShown ?: false }

    /**
     * This call is not wrapped, so a failing read throws to the caller; null gives false.
     */
    override suspend fun isDallaBexDebugModeEnabled(): Boolean =
        scanPreferencesDataSource.getScanPreferences()?.isDallaBexDebugModeEnabled ?: false

    override suspend fun isScanlibDebugModeEnabled(): Boolean =
        scanPreferencesDataSource.getScanPreferences()?.isScanlibDebugModeEnabled ?: false

    override suspend fun setDallaBexDebugMode(enabled: Boolean) {
        scanPreferencesDataSource.setDallaBexDebugMode(enabled)
    }

    override suspend fun setScanlibDebugMode(enabled: Boolean) {
        scanPreferencesDataSource.setScanlibDebugMode(enabled)
    }

    /**
     * Null defaults to true, the same default the data source uses for an unset key.
     */
    override suspend fun shouldShowScanlibOnboarding(): Result<Boolean> =
        runCatching { scanPreferencesDataSource.getScanPreferences()?.shouldShowScanlibOnboarding ?: true }

    override suspend fun updateScanTutorialHasBeenShown(hasBeenShown: Boolean): Result<Boolean> =
        runCatching {
            scanPreferencesDataSource.updateScanTutorialVisibility(hasBeenShown)
            hasBeenShown
        }

    override suspend fun updateScanlibOnboardingVisibility(visible: Boolean): Result<Boolean> =
        runCatching {
            scanPreferencesDataSource.updateScanlibOnboardingVisibility(visible)
            visible
        }
}
