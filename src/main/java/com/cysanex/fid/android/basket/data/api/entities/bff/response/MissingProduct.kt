/*
 * Decodes one missing product from JSON, nesting its pictures as MissingProductPictures.
 */
package com.cysanex.fid.android.basket.data.api.entities.bff.response

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All four keys lack defaults, so kotlinx.serialization fails decoding when any one is absent.
 */
@Serializable
@Keep
data class MissingProduct(
    @SerialName("gtin") val gtin: String,
    @SerialName("name") val name: String,
    @SerialName("is_non_food") val isNonFood: Boolean,
    @SerialName("pictures") val pictures: MissingProductPictures
)
