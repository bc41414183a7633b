/*
 * Builds the OTP part of update requests from a validated OTP status, copying its code, token and
 * phone.
 */
package com.cysanex.fid.android.account.data.entities.extentions

import com.cysanex.fid.android.bff_data_shared.data.api.entities.UpdateAccountOtpBody
import com.cysanex.fid.android.domain.models.otp.OtpDomainStatus

/**
 * Only a validated OTP converts.
 */
internal fun OtpDomainStatus.Validated.toUpdateAccountOtpBody(): UpdateAccountOtpBody {
    return UpdateAccountOtpBody(
        code = this.code,
        token = this.token,
        phone = this.phone
    )
}
