package com.cysanex.fid.android.service.presentation.viewmodels.selection

/**
 * One-shot events of the active-service switch screen (Kotlin form of Event.java, which stays out:
 * Kotlin reads its INSTANCE classes only through Event.X.INSTANCE).
 */
sealed interface Event {
    data object NavigateToServiceInfos : Event

    data object ServiceInfosFetchError : Event
}
