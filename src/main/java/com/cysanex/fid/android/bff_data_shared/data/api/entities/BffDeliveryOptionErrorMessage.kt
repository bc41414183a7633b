/*
 * Serializable model of one delivery-option error message holding a code, message text and type,
 * all optional.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode as null; the key error_code fills errorCode.
 */
@Serializable
@Keep
data class BffDeliveryOptionErrorMessage(
    @SerialName("error_code")
    val errorCode: String? = null,
    val message: String? = null,
    val type: String? = null
)
