/*
 * Gson model of one page of offline orders: a "data" list of orders plus the "meta" scroll paging
 * values.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class APIMOrdersOfflineEntity(
    @SerializedName(value = "data") val data: List<APIMDataEntity>?,
    @SerializedName(value = "meta") val meta: APIMOrdersPagingEntity?,
)
