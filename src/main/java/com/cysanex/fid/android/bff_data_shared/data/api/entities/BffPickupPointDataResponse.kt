/*
 * Holds a decoded pickup-point reply with a list of entries, metadata and errors grouped by string
 * key; every field defaults to null, so missing keys still decode.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffPickupPointDataResponse(
    val data: List<BffPickupPointResponse>? = null,
    val metadata: BffPartialMetadata? = null,
    val errors: Map<String, List<BffCommonServiceError>>? = null,
)
