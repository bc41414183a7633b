/*
 * Holds image fields decoded by Gson, all optional; width and height are kept as strings, so they
 * must be parsed before use as numbers.
 */
package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MobileEditorialImage(
    @SerializedName("url") val url: String? = null,
    @SerializedName("uri") val uri: String? = null,
    @SerializedName("alt") val alt: String? = null,
    @SerializedName("width") val width: String? = null,
    @SerializedName("height") val height: String? = null
)
