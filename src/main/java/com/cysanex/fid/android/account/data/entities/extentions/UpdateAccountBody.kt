/*
 * Builds the account update request from the current account response. It reuses that response's
 * civility, first name and last name as they are and attaches the given OTP body.
 */
package com.cysanex.fid.android.account.data.entities.extentions

import com.cysanex.fid.android.bff_data_shared.data.api.entities.AccountResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.UpdateAccountBody
import com.cysanex.fid.android.bff_data_shared.data.api.entities.UpdateAccountOtpBody

internal fun AccountResponse.toUpdateAccountBody(otpBody: UpdateAccountOtpBody): UpdateAccountBody {
    return UpdateAccountBody(
        civility = this.profileInfoResponse.accountInfoPojo.civility,
        firstName = this.profileInfoResponse.accountInfoPojo.firstName,
        lastName = this.profileInfoResponse.accountInfoPojo.lastName,
        otpBody = otpBody
    )
}
