/*
 * Gson model pairing an image with its template id and title. None of the three properties is
 * nullable.
 */
package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CmsImageContainerResponse(
    @SerializedName("template_id")
    val templateId: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("image")
    val image: CmsImageResponse
)
