/*
 * Serializable model whose only field is a required strategy string.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class HubPromoPromotionRecommendationProductResponse(
    val strategy: String
)
