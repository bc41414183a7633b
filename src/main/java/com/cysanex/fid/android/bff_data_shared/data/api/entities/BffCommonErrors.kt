/*
 * Holds a deserialized error body: optional metadata plus lists of service errors grouped under
 * string keys, both null when absent.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffCommonErrors(
    @SerialName("metadata")
    val metadata: BffCommonMetadata? = null,
    @SerialName("errors")
    val errors: Map<String, List<BffCommonServiceError>>? = null
)
