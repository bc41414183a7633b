/*
 * Holds optional type and ref strings, each null when its JSON key is missing.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffAction(
    @SerialName("type")
    val type: String? = null,
    @SerialName("ref")
    val ref: String? = null
)
