/*
 * Holds a decoded challenge response, pairing its optional data payload with metadata from JSON.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so a body missing either key still decodes.
 */
@Serializable
data class BffChallengeFidResponse(
    @SerialName("data")
    val data: BffChallengeFidData? = null,
    @SerialName("metadata")
    val metadata: BffSimpleMetadata? = null,
)
