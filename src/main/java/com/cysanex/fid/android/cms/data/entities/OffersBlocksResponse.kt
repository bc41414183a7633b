/*
 * Gson model for one carousel offer block; "validity_dates" maps to dates and "es_query_id" to
 * query.
 */
package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OffersBlocksResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("validity_dates")
    val dates: String?,
    @SerializedName("es_query_id")
    val query: String?,
    @SerializedName("image")
    val image : OffersImageResponse?,
    @SerializedName("content_id")
    val contentId : String,
)
