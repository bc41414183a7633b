/*
 * Holds a serializable OTP-generation result; token and phone_number have no defaults, so decoding
 * fails when either is missing.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class BffGenerateOtpData(
    @SerialName("token") val token: String,
    @SerialName("phone_number") val phoneNumber: String,
)
