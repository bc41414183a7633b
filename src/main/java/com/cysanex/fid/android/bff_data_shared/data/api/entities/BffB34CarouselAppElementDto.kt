/*
 * Holds one decoded JSON element, mapping its snake_case keys to camelCase properties and nesting
 * image and link objects.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so keys missing from the JSON decode without error and stay
 * null.
 */
@Serializable
data class BffB34CarouselAppElementDto(
    @SerialName("template_id") val templateId: String? = null,
    @SerialName("content_id") val contentId: Int? = null,
    val image: BffImageDto? = null,
    @SerialName("link_type") val linkType: String? = null,
    val deeplink: String? = null,
    val link: BffUrlDto? = null
)
