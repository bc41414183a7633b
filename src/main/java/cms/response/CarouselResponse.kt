/*
 * Gson model of a carousel: its template and content identifiers plus the list of content blocks.
 */
package cms.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CarouselResponse(
    @field:SerializedName("template_id") val templateId: String,
    @field:SerializedName("content_id") val contentId: Int,
    @field:SerializedName("blocks") val blocks: List<CmsBlockResponse>
)
