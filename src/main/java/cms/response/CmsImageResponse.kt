/*
 * Gson model of one image, with its url, uri and alt text.
 */
package cms.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CmsImageResponse(
    @field:SerializedName("url") val url: String,
    @field:SerializedName("uri") val uri: String,
    @field:SerializedName("alt") val alt: String,
    @field:SerializedName("width") val width: String,
    @field:SerializedName("height") val height: String,
)
