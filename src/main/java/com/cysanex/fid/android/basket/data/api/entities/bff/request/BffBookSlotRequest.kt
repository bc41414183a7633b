/*
 * Names one slot to act on, serialized as slot_id and action.
 */
package com.cysanex.fid.android.basket.data.api.entities.bff.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Callers that pass only slotId get the action "book".
 */
@Serializable
internal data class BffBookSlotRequest(
    @SerialName("slot_id")
    val slotId: String,
    @SerialName("action")
    val action: String = "book"
)
