package com.cysanex.fid.android.shared.shopperagent.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * BFF PATCH agent endpoint response.
 */
@Serializable
@Keep
data class BffPatchAgentResponse(
    val metadata: FullMetadata? = null,
    val data: BffPatchAgentResponseDto? = null,
)
