package com.cysanex.fid.android.account.data.entities.extentions

import com.cysanex.fid.android.bff_data_shared.data.api.entities.UpdateAccountOtpBody
import com.cysanex.fid.android.domain.models.otp.OtpDomainStatus

/**
 * Only a validated OTP converts; its token becomes otpCodeToken.
 */
internal fun OtpDomainStatus.Validated.toUpdateAccountOtpBody(): UpdateAccountOtpBody {
    return UpdateAccountOtpBody(
        code = this.code,
        otpCodeToken = this.token,
        phoneNumber = this.phone
    )
}
