/*
 * Describes one carousel block that Gson reads from JSON. It has an optional image, a non-null
 * link type and content id, and an optional deeplink or link.
 */
package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BlocksResponse(
    @SerializedName("image")
    val image: ImageResponse?,
    @SerializedName("link_type")
    val linkType: String,
    @SerializedName("deeplink")
    val deepLink: String? = null,
    @SerializedName("link")
    val link: LinkResponse? = null,
    @SerializedName("content_id")
    val contentId: String
)
