/*
 * Orders response that Gson fills with nullable lists: data, and metadata read into the meta
 * field.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OHMOrdersOnlineData(
    @SerializedName("data")
    val data: List<OnlineOrderData>?,
    @SerializedName("metadata")
    val meta: APIMOrdersPagingResponseData?
)
