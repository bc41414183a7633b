package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A category of the category tree, with its children; absent keys decode to null.
 */
@Serializable
data class BffCommonCategory(
    val id: String? = null,
    val name: String? = null,
    val level: Int? = null,
    val parent: String? = null,
    @SerialName("image_url")
    val imageUrl: String? = null,
    val children: List<BffCommonCategory>? = null,
)
