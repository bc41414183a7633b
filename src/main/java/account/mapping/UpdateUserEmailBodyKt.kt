/*
 * Wraps an email string into an email update request together with the given OTP body.
 */
package account.mapping

import com.cysanex.fid.android.bff_data_shared.data.api.entities.UpdateAccountOtpBody
import com.cysanex.fid.android.bff_data_shared.data.api.entities.UpdateUserEmailBody

fun String.toUpdateUserEmailBody(otpBody: UpdateAccountOtpBody) = UpdateUserEmailBody(
    email = this,
    otpBody = otpBody,
)
