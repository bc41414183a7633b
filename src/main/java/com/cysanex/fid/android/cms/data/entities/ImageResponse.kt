package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep

import json.JsonName

/**
 * Only title may be null; image is a required nested object.
 */
@Keep
data class ImageResponse(
        @JsonName("title") val title: String?,
        @JsonName("image") val image: ImageUrlResponse
)
