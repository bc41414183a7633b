/*
 * Holds the CarouselResponse found under the "carousel" key inside the response's "data" object.
 */
package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import cms.response.CarouselResponse
import com.google.gson.annotations.SerializedName

@Keep
data class CmsDataResponse(
    @SerializedName("carousel")
    val carousel: CarouselResponse
)
