/*
 * Serializable brand page payload with separate data and metadata sections, each null when missing
 * from the JSON.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffBrandPageResponse(
    val data: BffBrandPageResponseData? = null,
    val metadata: BffBrandPageResponseMetadata? = null
)
