/*
 * Carries an optional slot list plus metadata; missing JSON fields decode as null.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffSlotsDataResponse(
    val data: List<BffSlotsResponse>? = null,
    val metadata: BffPartialMetadata? = null
)
