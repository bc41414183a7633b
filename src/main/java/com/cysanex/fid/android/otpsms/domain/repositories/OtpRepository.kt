package com.cysanex.fid.android.otpsms.domain.repositories

import app.domain.errors.ErrorCode
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCheckPhoneResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffGenerateOtpResponse
import com.cysanex.fid.android.domain.models.otp.OtpDomainStatus

/**
 * The one-time code sent by SMS to the account's phone: generated, validated, and whether the phone
 * already holds a validated one.
 */
interface OtpRepository {
    suspend fun checkPhoneExists(phone: String): Result<BffCheckPhoneResponse?>

    suspend fun checkOtpValidity(phone: String): Result<OtpDomainStatus>

    suspend fun validateOtp(otpCode: String, otpToken: String): Result<ErrorCode>

    suspend fun generateOtp(oldPhoneNumber: String?, phoneNumber: String): Result<BffGenerateOtpResponse>
}
