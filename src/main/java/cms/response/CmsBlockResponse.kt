/*
 * Gson model of one carousel block, with its identifiers and an optional image, title, weight,
 * validity dates, link and es_query_id.
 */
package cms.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CmsBlockResponse(
    @field:SerializedName("template_id") val templateId: String,
    @field:SerializedName("content_id") val contentId: Int,
    @field:SerializedName("image") val image: CmsImageContainerResponse?,
    @field:SerializedName("es_query_id") val esQueryId: String?,
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("weight") val weight: Int?,
    @field:SerializedName("validity_dates") val validityDates: String?,
    @field:SerializedName("link") val link: CmsLinkResponse?
)
