/*
 * Serializable model of a generic delivery-option error with four optional text fields.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent JSON keys decode as null; the key sub_code fills subCode.
 */
@Serializable
@Keep
data class BffDeliveryOptionErrorGeneric(
    val code: String? = null,
    @SerialName("sub_code")
    val subCode: String? = null,
    val reason: String? = null,
    val service: String? = null
)
