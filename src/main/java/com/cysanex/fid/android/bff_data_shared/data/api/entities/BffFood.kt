package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The food part of a product: its ingredients and nutritional tables; absent keys decode to null.
 */
@Serializable
data class BffFood(
    val ingredients: BffIngredients? = null,
    @SerialName("nutritional_tables")
    val nutritionalTables: BffFoodNutritionalTables? = null,
)
