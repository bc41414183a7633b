/*
 * Layout variant decoded from JSON with kotlinx.serialization; all three string fields are
 * required, so any missing key fails decoding.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkLayoutVariantV2(
    @SerialName("layoutVariantId")
    val layoutVariantId: String,
    @SerialName("moduleName")
    val moduleName: String,
    @SerialName("layoutVariantSchema")
    val layoutVariantSchema: String
)
