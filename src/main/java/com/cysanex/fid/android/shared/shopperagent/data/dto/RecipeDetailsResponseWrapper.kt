/*
 * Wraps recipe details in a response envelope whose data field is nullable, so callers must handle
 * null.
 */
package com.cysanex.fid.android.shared.shopperagent.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class RecipeDetailsResponseWrapper(
    val data: BffRecipeDetailsDto?
)
