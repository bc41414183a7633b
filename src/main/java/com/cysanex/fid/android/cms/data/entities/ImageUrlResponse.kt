/*
 * Image reference decoded from JSON, with the same url, uri and alt keys as ImageStorePromo.
 */
package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ImageUrlResponse(
        @SerializedName("url") val url: String,
        @SerializedName("uri") val uri: String,
        @SerializedName("alt") val alt: String,
)
