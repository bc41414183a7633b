/*
 * Serializable record for one recipe ingredient: its name, a quantity with its unit, and an
 * optional flag, any of which may be null.
 */
package com.cysanex.fid.android.shared.shopperagent.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class BffRecipeDetailsIngredientsDto(
    val name: String?,
    val quantity: Double?,
    val unit: String?,
    val optional: Boolean?
)
