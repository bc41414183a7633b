/*
 * Decodes an order's slot from JSON with snake_case keys, keeping the begin date, end date and id
 * as raw strings.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so a key missing from the JSON leaves that field null.
 */
@Serializable
data class BffOrderSlotInfo(

    @SerialName("slot_date_begin")
    val slotDateBegin: String? = null,

    @SerialName("slot_date_end")
    val slotDateEnd: String? = null,

    @SerialName("slot_id")
    val slotId: String? = null,
)
