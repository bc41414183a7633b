/*
 * Three-way service state, sealed so `when` expressions over it stay exhaustive.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

sealed interface ServiceState {
    data object UnInitialized : ServiceState
    data object NotSet : ServiceState
    data class ServiceSet(val activeServiceState: SlotDatesState) :
        ServiceState
}
