/*
 * Holds one agent's data with its suggested items and recipes for kotlinx.serialization; every
 * field is nullable and defaults to null, so absent keys still decode.
 */
package com.cysanex.fid.android.shared.shopperagent.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class BffAgentDto(
    val id: String? = null,
    val name: String? = null,
    val suggestedItems: List<BffSuggestionDto>? = null,
    val suggestedRecipes: List<BffRecipeDto>? = null,
    val updatedAt: String? = null,
)
