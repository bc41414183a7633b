package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Body of CmsApiService.getBobCarousel: the store news items of a store.
 */
@Keep
data class BobCarouselResponse(
    @SerializedName("data") val data: List<BobCarouselResponseCarouselItemData>? = null
)

/**
 * One store news item, as GetBobCarouselUseCase reads it (slug, title, external url, image).
 */
@Keep
data class BobCarouselResponseCarouselItemData(
    @SerializedName("slug") val slug: String,
    @SerializedName("title") val title: String,
    @SerializedName("external_url") val externalUrl: String? = null,
    @SerializedName("image") val image: ImageUrlResponse
)
