/*
 * Holds one recipe decoded by kotlinx.serialization, with every field nullable and its timings
 * nested in a BffRecipeTimeDto.
 */
package com.cysanex.fid.android.shared.shopperagent.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class BffRecipeDto(
    val id: String?,
    val name: String?,
    val description: String?,

    @SerialName("image_uri")
    val imageUri: String?,
    val time: BffRecipeTimeDto?,
    @SerialName("number_of_people")
    val numberOfPeople: Int?,
    @SerialName("difficulty_level")
    val difficultyLevel: String?,
    val selected: Boolean?
)
