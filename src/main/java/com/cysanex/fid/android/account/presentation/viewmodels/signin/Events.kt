/*
 * Sealed set of sign-in outcomes; only LoginSuccess carries data, a consent list that can be null,
 * while the rest are singletons.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.signin

import com.cysanex.fid.android.domain.models.consent.ConsentOptIn

sealed interface Events {
    data class LoginSuccess(val consentList: List<ConsentOptIn>?) : Events
    data object LoginFailure : Events
    data object BrowserError : Events
    data object LoginCancelled : Events
    data object B2BAccountEvent : Events
}
