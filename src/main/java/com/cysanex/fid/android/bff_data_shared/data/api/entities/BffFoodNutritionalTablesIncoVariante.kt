package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One variant of the nutritional tables (INCO regulation), with its tables of nutrients.
 */
@Serializable
data class BffFoodNutritionalTablesIncoVariante(
    @SerialName("inco_nutrients")
    val incoNutrients: List<BffFoodNutritionalTablesIncoNutrients>? = null,
)
