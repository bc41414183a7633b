/*
 * Gson model for one block inside a mini hub; link and image are nullable, so callers must
 * null-check them.
 */
package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MiniHubBlockCmsResponse (
    @SerializedName("template_id")
    val templateId: String?,
    @SerializedName("content_id")
    val contentId: Int,
    @SerializedName("link")
    val link: CmsLinkResponse?,
    @SerializedName("image")
    val image: ImageResponse?
)
