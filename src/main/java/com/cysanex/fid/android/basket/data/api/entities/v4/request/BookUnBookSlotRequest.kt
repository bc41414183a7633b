package com.cysanex.fid.android.basket.data.api.entities.v4.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * All three fields are nullable, so any of them may be null.
 */
@Keep
data class BookUnBookSlotRequest(
    @c_2("action")
    val action: String?,
    @c_2("slot_id")
    val slotId: String?,
    @c_2("sub_basket_id")
    val subBasketId: String?
)
