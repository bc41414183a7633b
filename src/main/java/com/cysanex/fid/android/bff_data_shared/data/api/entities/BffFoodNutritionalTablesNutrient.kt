package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

/**
 * One nutrient row: its label, value and unit (kJ and kcal make the energy row).
 */
@Serializable
data class BffFoodNutritionalTablesNutrient(
    val label: String? = null,
    val value: Double? = null,
    val unit: String? = null,
)
