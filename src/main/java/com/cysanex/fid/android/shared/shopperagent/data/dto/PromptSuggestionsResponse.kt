/*
 * Response holding two required string lists, prompts and suggestions; the Gson key names match
 * the property names, so Gson and kotlinx serialization read the same JSON keys.
 */
package com.cysanex.fid.android.shared.shopperagent.data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class PromptSuggestionsResponse(
    @SerializedName("prompts")
    val prompts: List<String>,

    @SerializedName("suggestions")
    val suggestions: List<String>,
)
