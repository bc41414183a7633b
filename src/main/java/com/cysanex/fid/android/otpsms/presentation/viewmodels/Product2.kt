/*
 * Closed set of three OTP outcomes, where only the validated outcome carries data, and its type
 * admits only the Validated status.
 */
package com.cysanex.fid.android.otpsms.presentation.viewmodels

import com.cysanex.fid.android.domain.models.otp.OtpDomainStatus

sealed interface Product2 {
    data class OnOtpValidated(val otpDomain: OtpDomainStatus.Validated) : Product2
    data object OnOtpGeneratedWithError : Product2
    data object OnOtpGeneratedWithSuccess : Product2
}
