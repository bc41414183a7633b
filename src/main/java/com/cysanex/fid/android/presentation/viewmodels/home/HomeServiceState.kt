/*
 * Sealed states for the home service: UnInitialized, NotSet, or ServiceSet, which carries the
 * ActiveServiceState.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

sealed interface HomeServiceState {
    data object UnInitialized : HomeServiceState

    data object NotSet : HomeServiceState

    data class ServiceSet(val activeServiceState: ActiveServiceState) : HomeServiceState
}
