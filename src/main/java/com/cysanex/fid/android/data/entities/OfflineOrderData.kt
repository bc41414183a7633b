/*
 * Gson wrapper that holds the response read from the offline_order JSON key.
 */
package com.cysanex.fid.android.data.entities

import com.google.gson.annotations.SerializedName

data class OfflineOrderData(
    @SerializedName("offline_order")
    val offlineOrder: APIMResponseData
)
