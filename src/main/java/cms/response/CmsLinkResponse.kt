/*
 * Gson model of a block link, holding its target uri and its link type string.
 */
package cms.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CmsLinkResponse(@field:SerializedName("uri") val uri: String, @field:SerializedName("link_type") val linkType: String)
