/*
 * Turns a validated OTP status into the request body carrying its otp, reference and token.
 */
package account.mapping

import com.cysanex.fid.android.bff_data_shared.data.api.entities.UpdateAccountOtpBody
import com.cysanex.fid.android.domain.models.otp.OtpDomainStatus

fun OtpDomainStatus.Validated.toUpdateAccountOtpBody() = UpdateAccountOtpBody(
    otp = otp,
    otpRef = otpRef,
    token = token,
)
