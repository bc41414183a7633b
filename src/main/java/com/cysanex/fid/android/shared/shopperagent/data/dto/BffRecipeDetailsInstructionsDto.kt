/*
 * Serializable record for one recipe instruction, pairing a step number with its description;
 * either may be null.
 */
package com.cysanex.fid.android.shared.shopperagent.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class BffRecipeDetailsInstructionsDto(
    val step: Int?,
    val description: String?
)
