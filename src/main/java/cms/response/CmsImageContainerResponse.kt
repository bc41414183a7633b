package cms.response

import androidx.annotation.Keep as n_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * All fields are required, even though a block's image may be absent.
 */
@n_2
data class CmsImageContainerResponse(
    @field:c_2("template_id") val templateId: String,
    @field:c_2("title") val title: String,
    @field:c_2("image") val image: CmsImageResponse,
)
