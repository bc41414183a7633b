/*
 * Gson model for a JSON link object, mapping "uri" and "link_type" to Kotlin properties.
 */
package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CmsLinkResponse(
    @SerializedName("uri")
    val uri: String,
    @SerializedName("link_type")
    val linkType: String
)
