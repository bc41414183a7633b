package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Body of CmsApiService.getBobCarouselItemBySlug: one store news item in detail.
 */
@Keep
data class BobCarouselItemDetailResponse(
    @SerializedName("data") val data: BobCarouselItemDetailResponseDetails? = null
)

/**
 * The details GetBobCarouselDetailBySlug reads: title, description, images, author, legal notice.
 */
@Keep
data class BobCarouselItemDetailResponseDetails(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String? = null,
    @SerializedName("images") val images: List<ImageUrlResponse> = emptyList(),
    @SerializedName("author") val author: String? = null,
    @SerializedName("legale_notice") val legaleNotice: String? = null
)
