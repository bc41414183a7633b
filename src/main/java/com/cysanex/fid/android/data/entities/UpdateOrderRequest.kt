/*
 * Request body carrying one slot id, serialized as "slot_id".
 */
package com.cysanex.fid.android.data.entities

import com.google.gson.annotations.SerializedName

data class UpdateOrderRequest(
    @SerializedName("slot_id")
    val slotId: String,
)
