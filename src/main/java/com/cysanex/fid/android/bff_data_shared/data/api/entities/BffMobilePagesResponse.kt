/*
 * Serializable response pairing optional page data with metadata; either is null when absent.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffMobilePagesResponse(
    val data: BffMobilePagesResponseData? = null,
    val metadata: BffSimpleMetadata? = null,
)
