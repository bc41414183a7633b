/*
 * Holds a gross weight as a unit string and integer value, both nullable.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffGrossWeight(
    val unit: String? = null,
    val value: Int? = null,
)
