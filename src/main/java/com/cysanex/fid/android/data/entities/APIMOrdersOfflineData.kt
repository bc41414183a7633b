package com.cysanex.fid.android.data.entities

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields are nullable, so readers must treat a null list separately from an empty one.
 */
data class APIMOrdersOfflineData(
    @c_2("data") val data: List<OfflineOrderData>?,
    @c_2("metadata") val meta: APIMOrdersOfflineMetadata?,
)
