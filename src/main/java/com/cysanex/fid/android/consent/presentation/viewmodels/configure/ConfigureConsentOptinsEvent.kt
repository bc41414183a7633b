/*
 * A sealed set of exactly two events: closing the screen, or showing an error that carries its
 * Throwable.
 */
package com.cysanex.fid.android.consent.presentation.viewmodels.configure

sealed interface ConfigureConsentOptinsEvent {
    data object CloseScreen : ConfigureConsentOptinsEvent
    data class ShowError(val throwable: Throwable) : ConfigureConsentOptinsEvent
}
