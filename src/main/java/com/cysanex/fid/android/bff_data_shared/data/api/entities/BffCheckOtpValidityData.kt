/*
 * Serializable pair of a code and a token; the code travels under the JSON key "otp".
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class BffCheckOtpValidityData(
    @SerialName("otp") val code: String,
    val token: String,
)
