/*
 * Serializable wrapper for a list of data entries plus metadata, both null by default.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffCmsResponse(
    var data: List<BffDataCmsResponse>? = null,
    val metadata: BffCmsMetadata? = null,
)
