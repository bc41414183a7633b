/*
 * Holds prompt and suggestion strings, both empty by default; @Keep stops code shrinking from
 * removing it.
 */
package com.cysanex.fid.android.domain.models.shopperagent

import androidx.annotation.Keep

@Keep
data class ShopperAgentPromptsAndSuggestions(
    val prompts: List<String> = emptyList(),
    val suggestions: List<String> = emptyList(),
)
