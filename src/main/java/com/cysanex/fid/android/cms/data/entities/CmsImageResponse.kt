/*
 * Gson model of image metadata: url, uri and alt text. Width and height are kept as strings, so
 * callers must parse them to use them as numbers.
 */
package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CmsImageResponse(
    @SerializedName("url")
    val url: String,
    @SerializedName("uri")
    val uri: String,
    @SerializedName("alt")
    val alt: String,
    @SerializedName("width")
    val width: String,
    @SerializedName("height")
    val height: String
)
