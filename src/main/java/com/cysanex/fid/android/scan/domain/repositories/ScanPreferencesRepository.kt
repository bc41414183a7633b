package com.cysanex.fid.android.scan.domain.repositories

/**
 * The scan journeys' preferences (tutorial and onboarding shown, debug modes). The Kotlin form of
 * the Java interface beside it, whose mangled suspend names Kotlin callers could not reach.
 */
interface ScanPreferencesRepository {
    suspend fun hasBeenShown(): Result<Boolean>

    suspend fun isDallaBexDebugModeEnabled(): Boolean

    suspend fun isScanlibDebugModeEnabled(): Boolean

    suspend fun setDallaBexDebugMode(enabled: Boolean)

    suspend fun setScanlibDebugMode(enabled: Boolean)

    suspend fun shouldShowScanlibOnboarding(): Result<Boolean>

    suspend fun updateScanTutorialHasBeenShown(hasBeenShown: Boolean): Result<Boolean>

    suspend fun updateScanlibOnboardingVisibility(visible: Boolean): Result<Boolean>
}
