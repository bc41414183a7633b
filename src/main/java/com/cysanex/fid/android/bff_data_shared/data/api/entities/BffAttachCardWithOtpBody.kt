/*
 * Request body pairing an OTP code with its token, with the same JSON names under both Gson and
 * kotlinx serialization; useCase has no name annotation, so both write it as "useCase".
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class BffAttachCardWithOtpBody(
    @SerialName(value = "otp_code") @SerializedName("otp_code") val otpCode: String,
    @SerialName(value = "otp_token") @SerializedName("otp_token") val otpToken: String,
    val useCase: String
)
