package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Only title may be null; image is a required nested object.
 */
@Keep
data class ImageResponse(
        @JsonName("title") val title: String?,
        @JsonName("image") val image: ImageUrlResponse
)
