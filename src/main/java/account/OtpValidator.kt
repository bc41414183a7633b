/*
 * Declares a suspending check that takes a number, a code and an already validated OTP status and
 * answers with a Boolean.
 */
package account

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.otp.OtpDomainStatus

interface OtpValidator : SuspendUnaryFunction<OtpValidator.Param, Boolean> {

    data class Param(val num: String, val code: String, val otpDomainStatus: OtpDomainStatus.Validated)
}
