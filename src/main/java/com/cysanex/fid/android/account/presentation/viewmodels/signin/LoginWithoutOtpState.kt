/*
 * Sealed states for login without OTP: not started, in progress, or failed with a message.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.signin

sealed interface LoginWithoutOtpState {
    data object Uninitialized : LoginWithoutOtpState
    data object Loading : LoginWithoutOtpState
    data class Error(val errorMsg: String) : LoginWithoutOtpState
}
