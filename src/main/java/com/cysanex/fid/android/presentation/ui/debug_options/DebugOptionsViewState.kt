/*
 * Debug options screen states: loading, changing to a new environment, or a selected environment
 * marked as the default choice or not.
 */
package com.cysanex.fid.android.presentation.ui.debug_options

import com.cysanex.fid.android.shared.util.environment.AppEnvironmentType

sealed class DebugOptionsViewState {
    object Loading : DebugOptionsViewState()
    data class IsChangingEnvironment(val newEnvironmentType: AppEnvironmentType) :
        DebugOptionsViewState()

    data class EnvironmentSelected(
        val environmentType: AppEnvironmentType,
        val isDefaultChoice: Boolean
    ) :
        DebugOptionsViewState()
}
