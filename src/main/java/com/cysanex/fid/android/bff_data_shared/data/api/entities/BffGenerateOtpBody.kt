package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request entity body for generate OTP
 */
@Keep
@Serializable
data class BffGenerateOtpBody(
    @SerialName("old_phone_number")
    val oldPhoneNumber: String? = null,
    @SerialName("phone_number")
    val phoneNumber: String,
)
