/*
 * Decodes a facet response whose data and metadata both default to null when absent.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffPlpFacetResponse(
    val data: BffFacetEnvelope? = null,
    val metadata: BffSimpleMetadata? = null,
)
