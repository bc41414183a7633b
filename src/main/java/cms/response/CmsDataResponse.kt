package cms.response

import androidx.annotation.Keep as n_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Holds one required carousel between CmsCarouselResponse and CarouselResponse.
 */
@n_2
data class CmsDataResponse(
    @field:c_2("carousel") val carousel: CarouselResponse,
)
