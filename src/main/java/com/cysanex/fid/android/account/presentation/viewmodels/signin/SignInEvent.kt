/*
 * Closed set of sign-in outcomes; only LoginSuccess carries a payload, and the rest are
 * singletons.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.signin

import com.cysanex.fid.android.domain.models.consent.ConsentOptIn

sealed interface SignInEvent {
    /**
     * The consent list can be null, which is a separate case from an empty list.
     */
    data class LoginSuccess(val consentList: List<ConsentOptIn>?) : SignInEvent
    data object B2BAccountEvent : SignInEvent
    data object LoginCancelled : SignInEvent
    data object LoginFailure : SignInEvent
    data object BrowserErrorEvent : SignInEvent
}
