package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * linkType and contentId have no defaults; image, deepLink and link may be null.
 */
@Keep
data class BlocksResponse(
    @c_2("image")
    val image: ImageResponse?,
    @c_2("link_type")
    val linkType: String,
    @c_2("deeplink")
    val deepLink: String? = null,
    @c_2("link")
    val link: LinkResponse? = null,
    @c_2("content_id")
    val contentId: String
)
