/*
 * Wraps the top-level "data" object of a carousel JSON response.
 */
package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CmsCarouselResponse(
    @SerializedName("data")
    val data:CmsDataResponse
)
