package cms.response

import androidx.annotation.Keep as n_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Carousel payload reached through CmsCarouselResponse.data.carousel.
 */
@n_2
data class CarouselResponse(
    @field:c_2("template_id") val templateId: String,
    @field:c_2("content_id") val contentId: Int,
    @field:c_2("blocks") val blocks: List<CmsBlockResponse>
)
