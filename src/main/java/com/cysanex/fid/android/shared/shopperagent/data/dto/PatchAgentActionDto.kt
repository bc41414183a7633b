/*
 * Five serializable action constants, written and read under their exact constant names.
 */
package com.cysanex.fid.android.shared.shopperagent.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
enum class PatchAgentActionDto {
    SELECT,
    UNSELECT,
    SUGGEST_FROM_TEXT,
    SELECT_RECIPE,
    UNSELECT_RECIPE
}
