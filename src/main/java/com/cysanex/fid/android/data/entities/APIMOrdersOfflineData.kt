/*
 * Wraps a page of offline orders as a data list plus scroll metadata.
 */
package com.cysanex.fid.android.data.entities

import com.google.gson.annotations.SerializedName

data class APIMOrdersOfflineData(
    @SerializedName("data") val data: List<OfflineOrderData>?,
    @SerializedName("metadata") val meta: APIMOrdersOfflineMetadata?,
)
