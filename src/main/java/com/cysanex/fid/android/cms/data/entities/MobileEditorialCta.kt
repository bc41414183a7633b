/*
 * Holds one call-to-action link decoded by Gson: its target uri, label and link type, each
 * optional.
 */
package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MobileEditorialCta(
    @SerializedName("uri") val uri: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("link_type") val linkType: String? = null
)
