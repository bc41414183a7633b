package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Body of CmsApiService.getBobCarouselItemBySlug: one store news item in detail.
 */
@Keep
data class BobCarouselItemDetailResponse(
    @c_2("data") val data: BobCarouselItemDetailResponseDetails? = null
)

/**
 * The details GetBobCarouselDetailBySlug reads: title, description, images, author, legal notice.
 */
@Keep
data class BobCarouselItemDetailResponseDetails(
    @c_2("title") val title: String,
    @c_2("description") val description: String? = null,
    @c_2("images") val images: List<ImageUrlResponse> = emptyList(),
    @c_2("author") val author: String? = null,
    @c_2("legale_notice") val legaleNotice: String? = null
)
