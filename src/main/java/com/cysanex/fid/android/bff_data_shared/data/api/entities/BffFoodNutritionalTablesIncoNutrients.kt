package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

/**
 * One nutritional table: its nutrient rows.
 */
@Serializable
data class BffFoodNutritionalTablesIncoNutrients(
    val nutrient: List<BffFoodNutritionalTablesNutrient>? = null,
)
