/*
 * Wraps nested image details with a title and a template ID read from the key template_id; any
 * absent field decodes as null.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffImageDto(
    @SerialName("template_id") val templateId: String? = null,
    val title: String? = null,
    val image: BffImageDetailsDto? = null
)
