package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Holds the "online_order" object; the property name differs from its JSON key.
 */
@Keep
data class OnlineOrderData(
    @JsonKey("online_order")
    val onlineOrderData: OHMOrdersOnlineResponseData
)
