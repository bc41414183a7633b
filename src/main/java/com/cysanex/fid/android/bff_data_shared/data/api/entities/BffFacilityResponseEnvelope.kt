/*
 * Serializable facility response wrapper whose payload, metadata and key-grouped error lists each
 * default to null when absent.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffFacilityResponseEnvelope(
    val data: BffFacilityResponseEnvelopeData? = null,
    val metadata: BffSimpleMetadata? = null,
    val errors: Map<String, List<BffCommonServiceError>>? = null,
)
