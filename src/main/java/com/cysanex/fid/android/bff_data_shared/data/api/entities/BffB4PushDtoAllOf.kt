/*
 * Models a content block decoded from JSON by kotlinx.serialization, holding text, styling
 * strings, an optional image and video, and two link targets.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload that omits any key still decodes, and snake_case
 * keys such as bg_color map onto camelCase properties through SerialName.
 */
@Serializable
data class BffB4PushDtoAllOf(
        val title: String? = null,
        val description: String? = null,
        @SerialName("bg_color") val bgColor: String? = null,
        @SerialName("title_size") val titleSize: String? = null,
        @SerialName("title_weight") val titleWeight: String? = null,
        @SerialName("title_color") val titleColor: String? = null,
        val format: String? = null,
        val image: BffImageDto? = null,
        val video: BffVideoDto? = null,
        val cta: BffUrlDto? = null,
        val cta2: BffUrlDto? = null,
        val design: String? = null
)
