package com.cysanex.fid.android.service.presentation.ui.delivery

/**
 * One-shot events of the delivery summary's preparation-site choice.
 */
sealed interface Event {
    /** The basket would lose products at the chosen site: the switch simulation confirms it. */
    data object NavigateToSimulation : Event

    data class ValidationError(val throwable: Throwable?) : Event

    data object ValidationSuccess : Event
}
