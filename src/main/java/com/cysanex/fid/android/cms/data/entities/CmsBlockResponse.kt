/*
 * Gson model of one CMS content block that maps snake_case JSON keys onto properties. Only
 * templateId and contentId are declared non-null, and every other field may be absent or null.
 */
package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CmsBlockResponse(
    @SerializedName("template_id")
    val templateId: String,
    @SerializedName("content_id")
    val contentId: Int,
    @SerializedName("image")
    val image: CmsImageContainerResponse?,
    @SerializedName("es_query_id")
    val esQueryId: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("weight")
    val weight: Int?,
    @SerializedName("validity_dates")
    val validityDates: String?,
    @SerializedName("link")
    val link: CmsLinkResponse?
)
