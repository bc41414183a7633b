/*
 * Models a menu entry serializable with kotlinx.serialization; every field is optional and
 * defaults to null when its key is missing.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serialized key "content_id" maps to contentId, while title and links keep their property
 * names as keys.
 */
@Serializable
data class BffB50MenuDtoAllOf (val title: String? = null,
                               @SerialName("content_id")
                               val contentId: Int? = null,
                               val links: List<BffUrlDto>? = null
)
