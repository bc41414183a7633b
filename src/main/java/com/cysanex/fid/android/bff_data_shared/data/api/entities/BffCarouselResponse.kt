/*
 * Models one decoded carousel with its template and content identifiers and its element blocks.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent JSON keys decode without error.
 */
@Serializable
data class BffCarouselResponse(
    @SerialName("template_id") val templateId: String? = null,
    @SerialName("content_id") val contentId: Int? = null,
    val blocks: List<BffB34CarouselAppElementDto>? = null,
)
