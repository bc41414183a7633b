/*
 * Gson wrapper that sits between the response envelope and the carousel itself.
 */
package cms.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CmsDataResponse(
    @field:SerializedName("carousel") val carousel: CarouselResponse,
)
