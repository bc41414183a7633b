/*
 * Builds an account update request from a fetched AccountResponse, copying only civility, first
 * name and last name from its nested account info and attaching the given OTP body.
 */
package account.mapping

import com.cysanex.fid.android.bff_data_shared.data.api.entities.AccountResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.UpdateAccountBody
import com.cysanex.fid.android.bff_data_shared.data.api.entities.UpdateAccountOtpBody

fun AccountResponse.toUpdateAccountBody(otpBody: UpdateAccountOtpBody) = UpdateAccountBody(
    civility = profileInfoResponse.accountInfoPojo.civility,
    firstName = profileInfoResponse.accountInfoPojo.firstName,
    lastName = profileInfoResponse.accountInfoPojo.lastName,
    otpBody = otpBody,
)
