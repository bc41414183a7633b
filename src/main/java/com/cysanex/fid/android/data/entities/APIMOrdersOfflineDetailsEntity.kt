/*
 * Gson wrapper that reads the "data" object of an offline order details response as one order
 * entity.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class APIMOrdersOfflineDetailsEntity(
    @SerializedName(value = "data") val offlineOrderHeaderEntity: APIMDataEntity?,
)
