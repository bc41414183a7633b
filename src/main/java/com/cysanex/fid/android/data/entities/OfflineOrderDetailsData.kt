/*
 * Gson wrapper for offline order details; the offline_order object is nullable, so a missing key
 * leaves it null.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OfflineOrderDetailsData(
    @SerializedName("offline_order")
    val offlineOrder: APIMResponseData?,
)
