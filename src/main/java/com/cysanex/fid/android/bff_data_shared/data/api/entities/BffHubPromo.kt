/*
 * Serializable promo entry holding an optional product and an optional promotion recommendation.
 * Neither field has a default, so under default Json settings both keys must be present, though
 * their values may be null.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffHubPromo(
    val product: BffCommonProduct?,
    @SerialName("promotion_recommendation_product")
    val promotionRecommendationProduct: HubPromoPromotionRecommendationProductResponse?,
)
