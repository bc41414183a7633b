/*
 * Request body for patching an agent; both fields default to null, so a caller may set only the
 * action or only the content.
 */
package com.cysanex.fid.android.shared.shopperagent.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class PatchAgentRequestDto(
    val action: PatchAgentActionDto? = null,
    val content: List<String>? = null,
)
