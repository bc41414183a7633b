/*
 * Gson wrapper exposing the online_order JSON object; @Keep keeps the class through code
 * shrinking.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OnlineOrderData(
    @SerializedName("online_order")
    val onlineOrderData: OHMOrdersOnlineResponseData
)
