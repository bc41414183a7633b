/*
 * Holds a minimum age as unit and value strings, both optional.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffMinimumAge(
    val unit: String? = null,
    val value: String? = null,
)
