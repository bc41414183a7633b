/*
 * Models a mini hub payload with template, content and block data.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults let a payload omit any key when decoded.
 */
@Serializable
data class BffMiniHub(
    @SerialName("template_id")
    val templateId: String? = null,
    @SerialName("content_id")
    val contentId: Int? = null,
    val blocks: List<BffB67MiniHubAppElementDto>? = null,
)
