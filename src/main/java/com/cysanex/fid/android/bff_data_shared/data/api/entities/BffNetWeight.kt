/*
 * Serializable net weight with a unit and an integer value, both null when absent.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffNetWeight(
    val unit: String? = null,
    val value: Int? = null
)
