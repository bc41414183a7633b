package cms.response

import androidx.annotation.Keep as n_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Width and height are strings rather than numbers, so parse them before any arithmetic.
 */
@n_2
data class CmsImageResponse(
    @field:c_2("url") val url: String,
    @field:c_2("uri") val uri: String,
    @field:c_2("alt") val alt: String,
    @field:c_2("width") val width: String,
    @field:c_2("height") val height: String,
)
