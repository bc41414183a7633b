package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * width and height are Strings and need parsing before use as numbers.
 */
@Keep
data class MobileEditorialImage(
    @c_2("url") val url: String? = null,
    @c_2("uri") val uri: String? = null,
    @c_2("alt") val alt: String? = null,
    @c_2("width") val width: String? = null,
    @c_2("height") val height: String? = null
)
