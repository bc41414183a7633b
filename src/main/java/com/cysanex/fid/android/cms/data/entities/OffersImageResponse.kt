/*
 * Gson fills both fields from the JSON keys title and image, and @Keep stops code shrinkers from
 * renaming them.
 */
package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OffersImageResponse(
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("image") val image: OfferImageUrlResponse,
)
