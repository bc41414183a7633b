package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Password-change request body: the current and the new password, with the OTP that confirms the
 * change.
 */
@Keep
@Serializable
data class UpdateUserAccessBody(
    @SerialName("old_password")
    val oldPassword: String,
    @SerialName("new_password")
    val newPassword: String,
    val otp: UpdateAccountOtpBody
)
