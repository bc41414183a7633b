/*
 * One-off events for the notifications consent screen; only failures.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.consent

sealed interface AccountConsentNotificationsEvent {
    data class Error(val throwable: Throwable): AccountConsentNotificationsEvent
}
