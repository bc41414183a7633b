/*
 * Serializable model of a legal page: template id, title and content blocks.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Null defaults let absent JSON keys decode without error.
 */
@Serializable
data class BffCmsLegalPageResponse(
    @SerialName("template_id")
    var templateId: String? = null,
    var title: String? = null,
    var blocks: List<BffBlockCmsResponse>? = null
)
