/*
 * UI flags for OTP checking; both default to false, and `copy()` yields updates.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification

data class OtpVerificationState(
    val isError: Boolean = false,
    val isChecking: Boolean = false,
)
