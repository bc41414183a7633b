package com.cysanex.fid.android.basket.data.api.entities.v4.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Keep preserves the class and field names that shrinking would otherwise rename.
 */
@Keep
data class LoyaltyCardRequest(

    @c_2("id")
    val id: String,
    @c_2("type")
    val type: String
)
