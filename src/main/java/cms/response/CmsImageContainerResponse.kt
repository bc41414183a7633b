/*
 * Gson model that pairs an image's template id and title with the image details held in
 * CmsImageResponse.
 */
package cms.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CmsImageContainerResponse(
    @field:SerializedName("template_id") val templateId: String,
    @field:SerializedName("title") val title: String,
    @field:SerializedName("image") val image: CmsImageResponse,
)
