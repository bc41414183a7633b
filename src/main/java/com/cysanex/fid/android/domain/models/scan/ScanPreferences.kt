/*
 * Immutable holder for four scan flags: tutorial shown, scanlib onboarding, and two debug modes.
 */
package com.cysanex.fid.android.domain.models.scan

internal data class ScanPreferences(
    val scanTutorialShown: Boolean,
    val shouldShowScanlibOnboarding: Boolean,
    val isScanlibDebugModeEnabled: Boolean,
    val isDallaBexDebugModeEnabled: Boolean
)
