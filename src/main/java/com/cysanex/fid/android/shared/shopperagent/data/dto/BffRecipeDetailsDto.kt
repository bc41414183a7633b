package com.cysanex.fid.android.shared.shopperagent.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Recipe details root: every field is nullable but must be present in the payload.
@Keep @Serializable
data class BffRecipeDetailsDto(
    val id: String?,
    val name: String?,
    val description: String?,
    val time: BffRecipeTimeDto?,
    @SerialName("number_of_people") val numberOfPeople: Int?,
    @SerialName("difficulty_level") val difficultyLevel: String?,
    val ingredients: List<BffRecipeDetailsIngredientsDto>?,
    val instructions: List<BffRecipeDetailsInstructionsDto>?,
    val tags: List<String>?,
    val selected: Boolean?,
)
