/*
 * Carries response metadata whose single field, read from the JSON key "self", stays null when
 * absent.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffCommonMetadata(
    @SerialName("self")
    val self: String? = null
)
