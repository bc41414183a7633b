/*
 * Gson model for an offer image with "url", "uri" and "alt" text, all declared as non-null
 * strings.
 */
package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OfferImageUrlResponse(
    @SerializedName("url")
    val url: String,
    @SerializedName("uri")
    val uri: String,
    @SerializedName("alt")
    val alt: String,
)
