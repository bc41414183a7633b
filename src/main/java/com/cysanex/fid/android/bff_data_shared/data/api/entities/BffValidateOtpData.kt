/*
 * Serializable result holding a validity flag and a message.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class BffValidateOtpData(
    @SerialName("is_valid") val isValid: Boolean,
    val message: String = "",
)
