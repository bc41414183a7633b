/*
 * Holds ingredient, score and allergen data decoded by kotlinx.serialization from snake_case JSON
 * keys.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so absent keys decode as null instead of failing.
 */
@Serializable
data class BffIngredients(
    @SerialName("ingredient_statement")
    val ingredientStatement: String? = null,
    val nutriscore: String? = null,
    val ecoscore: String? = null,
    @SerialName("source_ecoscore")
    val sourceEcoscore: String? = null,
    @SerialName("alcohol_by_volume_label")
    val alcoholByVolumeLabel: String? = null,
    val allergens: BffAllergens? = null
)
