package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * width and height are kept as String, so convert them before any numeric use.
 */
@Keep
data class CmsImageResponse(
    @c_2("url")
    val url: String,
    @c_2("uri")
    val uri: String,
    @c_2("alt")
    val alt: String,
    @c_2("width")
    val width: String,
    @c_2("height")
    val height: String
)
