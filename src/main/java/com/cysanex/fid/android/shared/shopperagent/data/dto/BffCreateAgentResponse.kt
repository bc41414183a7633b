/*
 * Response wrapper whose metadata and data both default to null, so an empty JSON object still
 * deserializes.
 */
package com.cysanex.fid.android.shared.shopperagent.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class BffCreateAgentResponse(
    val metadata: FullMetadata? = null,
    val data: BffAgentDto? = null
)
