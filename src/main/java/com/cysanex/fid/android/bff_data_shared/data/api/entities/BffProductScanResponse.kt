/*
 * Wraps a scan reply, where data and metadata each become null when their keys are absent.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffProductScanResponse(
    val data: BffProductScanResponseData? = null,
    val metadata: BffSimpleMetadata? = null
)
