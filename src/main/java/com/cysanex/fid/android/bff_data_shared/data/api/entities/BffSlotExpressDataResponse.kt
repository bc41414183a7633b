/*
 * Top-level response holding the slot payload and its metadata, each null when absent from the
 * JSON.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffSlotExpressDataResponse(
    val data: BffSlotExpress? = null,
    val metadata: BffSimpleMetadata? = null,
)
