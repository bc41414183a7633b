/*
 * Decodes a toggle component's content_id, title and description with kotlinx.serialization; any
 * field missing from the input stays null.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffB19ToggleComponentDtoAllOf(
    @SerialName("content_id") val contentId: Int? = null,
    val title: String? = null,
    val description: String? = null,
)
