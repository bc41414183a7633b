/*
 * OTP generation and validation outcomes; not sealed, so a when over these events needs an else
 * branch.
 */
package com.cysanex.fid.android.otpsms.presentation.viewmodels

import com.cysanex.fid.android.domain.models.otp.OtpDomainStatus

interface OtpSmsEvent {

    data object OnOtpGeneratedWithError: OtpSmsEvent

    data object OnOtpGeneratedWithSuccess: OtpSmsEvent

    data class OnOtpValidated(val otpDomain: OtpDomainStatus.Validated): OtpSmsEvent

}
