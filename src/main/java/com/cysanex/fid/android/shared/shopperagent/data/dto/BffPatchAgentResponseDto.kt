package com.cysanex.fid.android.shared.shopperagent.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * PATCH agent response data.
 */
@Serializable
@Keep
data class BffPatchAgentResponseDto(
    val code: String? = null,
    val message: String? = null,
    val suggestedItems: List<BffSuggestionDto>? = null,
    val suggestedRecipes: List<BffRecipeDto>? = null,
)
