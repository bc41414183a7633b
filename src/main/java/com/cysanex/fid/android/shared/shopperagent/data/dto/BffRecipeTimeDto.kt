/*
 * Holds a recipe's preparation, cooking and total times as nullable strings, nested in
 * BffRecipeDto.time.
 */
package com.cysanex.fid.android.shared.shopperagent.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class BffRecipeTimeDto(
    val preparation: String?,
    val cooking: String?,
    val total: String?
)
