package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * templateId and contentId are non-nullable; every other field here is nullable and may be null
 * for a given block.
 */
@Keep
data class CmsBlockResponse(
    @c_2("template_id")
    val templateId: String,
    @c_2("content_id")
    val contentId: Int,
    @c_2("image")
    val image: CmsImageContainerResponse?,
    @c_2("es_query_id")
    val esQueryId: String?,
    @c_2("title")
    val title: String?,
    @c_2("weight")
    val weight: Int?,
    @c_2("validity_dates")
    val validityDates: String?,
    @c_2("link")
    val link: CmsLinkResponse?
)
