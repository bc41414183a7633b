/*
 * Holds the version name, login-without-OTP flag and optional uuid, with empty defaults.
 */
package com.cysanex.fid.android.presentation.viewmodels.basketbuilder

data class NotConnectedData(
    val versionName: String = "",
    val displayLoginWithoutOtp: Boolean = false,
    val uuid: String? = null
)
