/*
 * Models a service error read with kotlinx.serialization. Each field defaults to null, so keys
 * missing from the payload decode without failing.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The wire names sub_code and additional_informations map to camelCase properties.
 */
@Serializable
data class BffCommonServiceError(
    val code: String? = null,
    @SerialName("sub_code")
    val subCode: String? = null,
    val reason: String? = null,
    val service: String? = null,
    @SerialName("additional_informations")
    val additionalInformation: BffCommonServiceErrorAdditionalInformation? = null
)
