/*
 * Closed set of sign-in screen states; only Error carries data, which is a message string.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.signin

sealed interface SignInState {

    data object Uninitialized : SignInState

    data object Loading : SignInState

    data class Error(val errorMsg: String) : SignInState
}
