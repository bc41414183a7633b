/*
 * Wraps an optional BffSlot, and a missing slot field decodes as null.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffSlotDetails(
    val slot: BffSlot? = null
)
