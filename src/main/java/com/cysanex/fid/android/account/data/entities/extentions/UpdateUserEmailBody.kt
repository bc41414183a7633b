/*
 * Wraps the receiver string, used as the new email, together with an OTP body into the email
 * update request body.
 */
package com.cysanex.fid.android.account.data.entities.extentions

import com.cysanex.fid.android.bff_data_shared.data.api.entities.UpdateAccountOtpBody
import com.cysanex.fid.android.bff_data_shared.data.api.entities.UpdateUserEmailBody

internal fun String.toUpdateUserEmailBody(otpBody: UpdateAccountOtpBody): UpdateUserEmailBody {
    return UpdateUserEmailBody(
        email = this,
        otp = otpBody
    )
}
