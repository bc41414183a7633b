/*
 * Pairs a prompt-suggestions payload with its metadata in one response envelope, using Gson names
 * "data" and "metadata" that match the property names.
 */
package com.cysanex.fid.android.shared.shopperagent.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import com.google.gson.annotations.SerializedName

@Serializable
@Keep
data class PromptSuggestionsWrapper(
    @SerializedName("data")
    val data: PromptSuggestionsResponse,

    @SerializedName("metadata")
    val metadata: FullMetadata
    )
