package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as JsonName

/**
 * All three strings are non-null and have no defaults.
 */
@Keep
data class ImageUrlResponse(
        @JsonName("url") val url: String,
        @JsonName("uri") val uri: String,
        @JsonName("alt") val alt: String,
)
