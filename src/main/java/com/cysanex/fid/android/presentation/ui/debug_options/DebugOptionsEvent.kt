/*
 * Defines the debug options screen's events: an idle state, a pending environment change carrying
 * the target type, and a finished selection with a default-choice flag.
 */
package com.cysanex.fid.android.presentation.ui.debug_options

import com.cysanex.fid.android.shared.util.environment.AppEnvironmentType

sealed class DebugOptionsEvent {
    object Idle : DebugOptionsEvent()

    // Environment selection
    data class IsChangingEnvironment(val newEnvironmentType: AppEnvironmentType) : DebugOptionsEvent()
    data class EnvironmentSelected(val environmentType: AppEnvironmentType, val isDefaultChoice: Boolean) : DebugOptionsEvent()
}
