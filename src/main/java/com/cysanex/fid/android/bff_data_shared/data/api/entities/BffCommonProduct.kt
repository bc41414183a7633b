package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The product as every products-BFF answer carries it; only gtin is required. Its offers are the
 * ones of the facility services asked for.
 */
@Serializable
data class BffCommonProduct(
    val gtin: String,
    val title: String? = null,
    val brand: String? = null,
    val packaging: String? = null,
    val images: List<String>? = null,
    val prices: BffPrices? = null,
    val food: BffFood? = null,
    @SerialName("non_food_attributes")
    val nonFoodAttributes: List<BffNonFoodAttributes>? = null,
    val ranking: BffProductRanking? = null,
    val metrics: BffProductMetrics? = null,
    val offers: List<BffProductOffer>? = null,
)
