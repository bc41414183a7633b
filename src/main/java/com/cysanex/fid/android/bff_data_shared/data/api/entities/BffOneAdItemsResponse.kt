/*
 * Decodes a response's data, metadata and errors, which are lists grouped under string keys; any
 * absent part becomes null.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffOneAdItemsResponse(
    val data: BffOneAdItemsResponseData? = null,
    val metadata: BffSimpleMetadata? = null,
    val errors: Map<String, List<BffCommonServiceError>>? = null
)
