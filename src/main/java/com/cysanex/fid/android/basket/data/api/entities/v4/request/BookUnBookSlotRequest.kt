/*
 * Gson request body naming a slot, its sub-basket and an action string; all three fields are
 * nullable.
 */
package com.cysanex.fid.android.basket.data.api.entities.v4.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BookUnBookSlotRequest(
    @SerializedName("action")
    val action: String?,
    @SerializedName("slot_id")
    val slotId: String?,
    @SerializedName("sub_basket_id")
    val subBasketId: String?
)
