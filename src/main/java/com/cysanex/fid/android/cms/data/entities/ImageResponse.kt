/*
 * Pairs an optional title with a required image whose url, uri and alt are nested.
 */
package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ImageResponse(
        @SerializedName("title") val title: String?,
        @SerializedName("image") val image: ImageUrlResponse
)
