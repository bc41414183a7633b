/*
 * Models the user actions and errors that the consent screen can raise as one sealed hierarchy, so
 * a `when` over ConsentEvent can cover every case.
 */
package com.cysanex.fid.android.presentation.ui.account.consent

import androidx.annotation.StringRes
import com.cysanex.fid.android.domain.models.consent.ChoiceOptIn
import com.cysanex.fid.android.domain.models.consent.ConsentName

sealed class ConsentEvent {
    data object NotificationsClicked : ConsentEvent()
    data class ErrorReceived(@StringRes val errorMessageRes: Int) : ConsentEvent()
    data class LinkClicked(val url: String) : ConsentEvent()
    /**
     * Carries a list of consent names with a single shared choice, so one event can set a whole
     * group of consents at once.
     */
    data class ConsentsChanged(val consentNames: List<ConsentName>, val choice: ChoiceOptIn) : ConsentEvent()
}
