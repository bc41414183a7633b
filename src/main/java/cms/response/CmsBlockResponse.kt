package cms.response

import androidx.annotation.Keep as n_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Only templateId and contentId are required, so a block may lack image, link, title, weight or
 * dates.
 */
@n_2
data class CmsBlockResponse(
    @field:c_2("template_id") val templateId: String,
    @field:c_2("content_id") val contentId: Int,
    @field:c_2("image") val image: CmsImageContainerResponse?,
    @field:c_2("es_query_id") val esQueryId: String?,
    @field:c_2("title") val title: String?,
    @field:c_2("weight") val weight: Int?,
    @field:c_2("validity_dates") val validityDates: String?,
    @field:c_2("link") val link: CmsLinkResponse?
)
