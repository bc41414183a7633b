package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * How Criteo asks an ad format to be drawn: its creative, size, paddings, footer and caption, as
 * CriteoFormatRenderingDomain carries them. The Criteo Gson reads it through
 * CriteoFormatRenderingTypeAdapter, so a malformed rendering becomes null.
 */
@Keep
data class CriteoFormatRendering(
    @SerializedName("name") val name: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("width") val width: Int?,
    @SerializedName("height") val height: Int?,
    @SerializedName("padding_top") val paddingTop: Int?,
    @SerializedName("padding_bottom") val paddingBottom: Int?,
    @SerializedName("padding_left") val paddingLeft: Int?,
    @SerializedName("padding_right") val paddingRight: Int?,
    @SerializedName("footer_type") val footerType: String?,
    @SerializedName("caption") val caption: String?,
)
