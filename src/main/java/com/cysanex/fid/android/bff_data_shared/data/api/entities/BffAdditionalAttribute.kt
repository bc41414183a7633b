/*
 * Models a type code and value pair for kotlinx.serialization; JSON keys that are absent decode to
 * their null defaults.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffAdditionalAttribute(
    @SerialName("type_code")
    val typeCode: String? = null,
    val value: String? = null
)
