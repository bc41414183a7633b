/*
 * Serializable model of a product identified by GTIN, with a name, a non-food flag read from the
 * is_non_food key, and its pictures.
 */
package com.cysanex.fid.android.basket.data.api.entities.bff

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class MissingProduct(
    val gtin: String,
    val name: String,
    @SerialName("is_non_food") val isNonFood: Boolean,
    val pictures: MissingProductPictures
)
