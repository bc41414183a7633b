package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Identity-change request body; like the other update bodies it carries the validated OTP.
 */
@Serializable
@Keep
data class UpdateAccountBody(
    val civility: String? = null,
    @SerialName("first_name")
    val firstName: String? = null,
    @SerialName("last_name")
    val lastName: String? = null,
    @SerialName("otp")
    val otpBody: UpdateAccountOtpBody
)
