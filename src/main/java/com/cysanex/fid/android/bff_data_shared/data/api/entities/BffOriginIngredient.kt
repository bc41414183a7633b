/*
 * Holds an ingredient's material name and origin, mapped from snake_case JSON keys.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either key may be missing from the JSON.
 */
@Serializable
data class BffOriginIngredient(
        @SerialName(value = "material_name") val materialName: String? = null,
        @SerialName(value = "material_origin") val materialOrigin: String? = null,
)
