package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Body of CmsApiService.getBobCarousel: the store news items of a store.
 */
@Keep
data class BobCarouselResponse(
    @c_2("data") val data: List<BobCarouselResponseCarouselItemData>? = null
)

/**
 * One store news item, as GetBobCarouselUseCase reads it (slug, title, external url, image).
 */
@Keep
data class BobCarouselResponseCarouselItemData(
    @c_2("slug") val slug: String,
    @c_2("title") val title: String,
    @c_2("external_url") val externalUrl: String? = null,
    @c_2("image") val image: ImageUrlResponse
)
