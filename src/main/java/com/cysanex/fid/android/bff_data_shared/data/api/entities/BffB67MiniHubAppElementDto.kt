/*
 * Decodes one app element from JSON, pairing a template id and content id with nested link and
 * image DTOs.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The null defaults let any key be absent from the payload.
 */
@Serializable
data class BffB67MiniHubAppElementDto(

    @SerialName("template_id")
    val templateId: String? = null,

    @SerialName("content_id")
    val contentId: Int? = null,

    @SerialName("link")
    val link: BffUrlDto? = null,

    @SerialName("image")
    val image: BffImageDto? = null
)
