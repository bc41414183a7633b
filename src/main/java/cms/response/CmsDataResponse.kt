package cms.response

import Xe.n_2
import tg.c_2

/**
 * Holds one required carousel between CmsCarouselResponse and CarouselResponse.
 */
@n_2
data class CmsDataResponse(
    @field:c_2("carousel") val carousel: CarouselResponse,
)
