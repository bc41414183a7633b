package cms.response

import androidx.annotation.Keep as n_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * A block's link is optional, but both fields are required once it is present.
 */
@n_2
data class CmsLinkResponse(@field:c_2("uri") val uri: String, @field:c_2("link_type") val linkType: String)
