/*
 * Wraps one optional slot; an absent field decodes to null.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffSlotsResponse(
    val slot:BffSlot? = null
)
