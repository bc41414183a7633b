package cms.response

import androidx.annotation.Keep as n_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Outer wrapper, with the carousel two levels down under data.carousel.
 */
@n_2
data class CmsCarouselResponse(
    @field:c_2("data") val data: CmsDataResponse,
)
