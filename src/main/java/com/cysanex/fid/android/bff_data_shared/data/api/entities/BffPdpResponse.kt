/*
 * Response envelope of data, metadata and per-key error lists; each field defaults to null when
 * absent.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffPdpResponse(
    val data: BffPdpProducts? = null,
    val metadata: BffSimpleMetadata? = null,
    val errors: Map<String, List<BffCommonServiceError>>? = null
)
