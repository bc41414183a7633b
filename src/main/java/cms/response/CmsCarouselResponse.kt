/*
 * Top-level Gson envelope whose data field holds the carousel payload.
 */
package cms.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CmsCarouselResponse(
    @field:SerializedName("data") val data: CmsDataResponse,
)
