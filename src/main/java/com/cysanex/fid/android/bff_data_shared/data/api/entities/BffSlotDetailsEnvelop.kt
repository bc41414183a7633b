/*
 * Pairs slot details with metadata, and either field, when absent from input, decodes as null.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffSlotDetailsEnvelop(
    val data: BffSlotDetails? = null,
    val metadata: BffSimpleMetadata? = null
)
