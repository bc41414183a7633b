package cms.response

import Xe.n_2
import tg.c_2

/**
 * Outer wrapper, with the carousel two levels down under data.carousel.
 */
@n_2
data class CmsCarouselResponse(
    @field:c_2("data") val data: CmsDataResponse,
)
