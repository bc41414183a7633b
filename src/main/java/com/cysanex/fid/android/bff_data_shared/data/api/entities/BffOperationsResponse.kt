/*
 * Decoded response that pairs an optional list of operation data with metadata.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

/**
 * A missing data key decodes to null, but metadata is required.
 */
@Serializable
data class BffOperationsResponse(
    val data: List<BffOperationData>? = null,
    val metadata: BffPartialMetadata,
)
